/*
 * Keeps getOrLoad's state across suspension in its fields: the cache key, the mutex, the last
 * result and the resume label. On resumption it stores the incoming result, sets the label's top
 * bit without touching the lower bits, and calls getOrLoad again with null arguments and itself.
 */
package app.chat.ui2;

/** Continuation of {@link RemoteResourceCache#getOrLoad}. */
@mf.e_2(c = "app.chat.ui2.RemoteResourceCache", f = "RemoteResourceCache.kt", l = 49, m = "getOrLoad", v = 2)
final class GetOrLoadContinuation extends mf.c_2 {
  public String cacheKey;
  public gg.k0_2 mutex;
  public Object result;
  public int resumeLabel;
  public final RemoteResourceCache cache;

  public GetOrLoadContinuation(RemoteResourceCache cache, mf.c_2 completion) {
    super(completion);
    this.cache = cache;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    resumeLabel |= 0x80000000;
    return cache.getOrLoad(null, null, this);
  }
}
