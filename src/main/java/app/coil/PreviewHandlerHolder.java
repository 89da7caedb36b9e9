package app.coil;

// Composition local whose default value comes from PreviewProvider.
public abstract class PreviewHandlerHolder {
   public static final b1.v4_2 cache;

   static {
      // Kind 0 makes the provider's default FetchStep.INSTANCE.
      PreviewProvider provider = new PreviewProvider(0);
      cache = new b1.v4_2<>(provider);
   }
}
