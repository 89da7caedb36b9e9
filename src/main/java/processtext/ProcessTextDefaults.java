package processtext;

import app.compose.n3_2;

public abstract class ProcessTextDefaults {
	/** Invoked with a Context; yields the list of ResolveInfo entries offered as text actions. */
	public static final n3_2 RESOLVER_QUERY = new n3_2(3);
}
