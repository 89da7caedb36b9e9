package app.coil;

// Composition local whose default value comes from PreviewProvider.
public abstract class PreviewCacheHolder {
   public static final b1.v4_2 cache;

   static {
      // Kind 1 makes the provider's default PreviewCacheDefault.INSTANCE.
      PreviewProvider provider = new PreviewProvider(1);
      cache = new b1.v4_2<>(provider);
   }
}
