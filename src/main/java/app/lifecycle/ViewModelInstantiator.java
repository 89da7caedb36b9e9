/*
 * Builds a ViewModel reflectively from its class's no-argument constructor.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.tb_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public abstract class ViewModelInstantiator {

	/** Creates an instance through the public no-argument constructor; returns null when that fails. */
	public static ViewModel createInstance(Class<?> modelClass) {
		try {
			Constructor<?> constructor;
			try {
				// getDeclaredConstructor finds the constructor whatever its visibility, so
				// visibility is checked separately below.
				constructor = modelClass.getDeclaredConstructor();
			} catch (NoSuchMethodException e) {
				tb_2.o("Cannot create an instance of ", modelClass, e);
				return null;
			}
			if (!Modifier.isPublic(constructor.getModifiers())) {
				// A non-public constructor throws rather than returning null, and the outer catch
				// rethrows this unchanged.
				throw new RuntimeException("Cannot create an instance of " + modelClass);
			}
			try {
				// If the constructor itself throws, the resulting InvocationTargetException is not
				// caught below and reaches the caller through the outer catch. A class that is not
				// a ViewModel fails the cast the same way.
				ViewModel instance = (ViewModel) constructor.newInstance();
				return instance;
			} catch (InstantiationException e) {
				tb_2.o("Cannot create an instance of ", modelClass, e);
				return null;
			} catch (IllegalAccessException e2) {
				tb_2.o("Cannot create an instance of ", modelClass, e2);
				return null;
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
