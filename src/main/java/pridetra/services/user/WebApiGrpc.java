/*
 * Defines the twelve unary calls of the pridetra.services.user.WebApi gRPC service and gives both
 * clients and servers what they need to use them. Each call has a MethodDescriptor that is built
 * lazily and then cached; it fixes the call's full name and its protobuf-lite marshallers. Clients
 * reach a call through one of three stub styles (callback, blocking or ListenableFuture), and each
 * style opens the call on a Channel with that descriptor. On the server side, bindService wraps an
 * AsyncService, pairing each descriptor with a MethodHandlers whose integer id routes the decoded
 * request to the matching interface method. All lazy caches share the WebApiGrpc class lock, and
 * the getters, ids, dispatch switch and service descriptor must all list the same twelve calls.
 */
package pridetra.services.user;

import pridetra.types.UserOuterClass;

import support.UnknownMethodGuard;

/**
 * The nested stubs, the handler switch and both service definitions get call metadata only through
 * the static getters in this class. Changing a name or message type in one getter therefore
 * changes it for clients and server together.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class WebApiGrpc {

  /**
   * Private and empty, so no instance can be created and nothing here holds per-instance state.
   * Every cache below is static and is shared by all users of this class within its class loader.
   */
  private WebApiGrpc() {}

  /**
   * Prefix of every full method name, for example "pridetra.services.user.WebApi/CreateUser". Client
   * and server must use exactly this string; a call under any other service name is not routed to
   * these handlers.
   */
  public static final String SERVICE_NAME = "pridetra.services.user.WebApi";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Webapi.GetUserById.Request,
      UserOuterClass.User> getGetUserByIdMethod;

  /**
   * The name in this annotation and the one given to generateFullMethodName must stay equal. Both
   * come out as "pridetra.services.user.WebApi/GetUserById".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUserById",
      requestType = Webapi.GetUserById.Request.class,
      responseType = UserOuterClass.User.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.GetUserById.Request,
      UserOuterClass.User> getGetUserByIdMethod() {
    // Reads the volatile field once into a local. The fast path, taken on every call after the
    // first, then costs a single volatile read and returns exactly the reference it tested.
    io.grpc.MethodDescriptor<Webapi.GetUserById.Request, UserOuterClass.User> getGetUserByIdMethod;
    // First check without the lock: once the descriptor exists, callers never contend for the
    // class monitor.
    if ((getGetUserByIdMethod = WebApiGrpc.getGetUserByIdMethod) == null) {
      // The lock is the WebApiGrpc class monitor, shared by every descriptor getter and by
      // getServiceDescriptor. It is reentrant, so getServiceDescriptor can call these getters
      // while it already holds the lock.
      synchronized (WebApiGrpc.class) {
        // Second check under the lock. Another thread may have built and published the descriptor
        // between the first check and getting the monitor, and building it again would hand out
        // two different objects for the same call.
        if ((getGetUserByIdMethod = WebApiGrpc.getGetUserByIdMethod) == null) {
          // Builds the descriptor and stores it in the volatile field and the local in one chained
          // assignment. The volatile write publishes a fully built, immutable object, so a thread
          // that later sees the field non-null on the fast path also sees every setting. Each
          // marshaller is given its message type's default instance, which it uses to parse
          // incoming bytes into that type. The call is also marked for sampling by local tracing.
          WebApiGrpc.getGetUserByIdMethod = getGetUserByIdMethod =
              io.grpc.MethodDescriptor.<Webapi.GetUserById.Request, UserOuterClass.User>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUserById"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GetUserById.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserOuterClass.User.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every caller, the first included, gets the same cached object.
    return getGetUserByIdMethod;
  }

  /**
   * Cache for the CreateUser descriptor. It stays null until getCreateUserMethod first runs and is
   * only ever written while the class lock is held.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.CreateUser.Request,
      Webapi.CreateUser.Response> getCreateUserMethod;

  /**
   * The full name here is "pridetra.services.user.WebApi/CreateUser". It must equal the string
   * that generateFullMethodName builds inside the getter below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateUser",
      requestType = Webapi.CreateUser.Request.class,
      responseType = Webapi.CreateUser.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.CreateUser.Request,
      Webapi.CreateUser.Response> getCreateUserMethod() {
    io.grpc.MethodDescriptor<Webapi.CreateUser.Request, Webapi.CreateUser.Response> getCreateUserMethod;
    // Fast path without the lock, as in the GetUserById getter.
    if ((getCreateUserMethod = WebApiGrpc.getCreateUserMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Checks again under the lock, so two threads racing through the first check still end up
        // with one shared descriptor.
        if ((getCreateUserMethod = WebApiGrpc.getCreateUserMethod) == null) {
          // Request CreateUser.Request and response CreateUser.Response, both handled by
          // protobuf-lite marshallers made from their default instances.
          WebApiGrpc.getCreateUserMethod = getCreateUserMethod =
              io.grpc.MethodDescriptor.<Webapi.CreateUser.Request, Webapi.CreateUser.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.CreateUser.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.CreateUser.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Hands back the single cached CreateUser descriptor.
    return getCreateUserMethod;
  }

  /**
   * Cache for the UpdatePasswordByUserId descriptor; its response type is the shared Empty
   * message.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.UpdatePasswordByUserId.Request,
      com.google.protobuf.Empty> getUpdatePasswordByUserIdMethod;

  /**
   * Full name "pridetra.services.user.WebApi/UpdatePasswordByUserId". Because the response is
   * Empty, a client learns the outcome only from the call's status, not from response fields.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdatePasswordByUserId",
      requestType = Webapi.UpdatePasswordByUserId.Request.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.UpdatePasswordByUserId.Request,
      com.google.protobuf.Empty> getUpdatePasswordByUserIdMethod() {
    io.grpc.MethodDescriptor<Webapi.UpdatePasswordByUserId.Request, com.google.protobuf.Empty> getUpdatePasswordByUserIdMethod;
    // Unlocked check; after the first build this getter never blocks.
    if ((getUpdatePasswordByUserIdMethod = WebApiGrpc.getUpdatePasswordByUserIdMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Rechecks under the class monitor before building, keeping one instance per call.
        if ((getUpdatePasswordByUserIdMethod = WebApiGrpc.getUpdatePasswordByUserIdMethod) == null) {
          // The response marshaller parses into Empty, so a server sending any message other than
          // Empty for this call would not match this descriptor's type.
          WebApiGrpc.getUpdatePasswordByUserIdMethod = getUpdatePasswordByUserIdMethod =
              io.grpc.MethodDescriptor.<Webapi.UpdatePasswordByUserId.Request, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdatePasswordByUserId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.UpdatePasswordByUserId.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the descriptor shared by clients, handlers and the service descriptor.
    return getUpdatePasswordByUserIdMethod;
  }

  /**
   * Cache for CreateVerifylinkByUserId, another call whose response is Empty.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.CreateVerifylinkByUserId.Request,
      com.google.protobuf.Empty> getCreateVerifylinkByUserIdMethod;

  /**
   * Full name "pridetra.services.user.WebApi/CreateVerifylinkByUserId". The type arguments of the
   * field, annotation and builder must all agree, or the stubs and handlers would not compile
   * against each other.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateVerifylinkByUserId",
      requestType = Webapi.CreateVerifylinkByUserId.Request.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.CreateVerifylinkByUserId.Request,
      com.google.protobuf.Empty> getCreateVerifylinkByUserIdMethod() {
    io.grpc.MethodDescriptor<Webapi.CreateVerifylinkByUserId.Request, com.google.protobuf.Empty> getCreateVerifylinkByUserIdMethod;
    // Lock-free read of the published descriptor.
    if ((getCreateVerifylinkByUserIdMethod = WebApiGrpc.getCreateVerifylinkByUserIdMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Double check under the shared class lock.
        if ((getCreateVerifylinkByUserIdMethod = WebApiGrpc.getCreateVerifylinkByUserIdMethod) == null) {
          // Builds the unary descriptor with a CreateVerifylinkByUserId.Request marshaller and an
          // Empty marshaller.
          WebApiGrpc.getCreateVerifylinkByUserIdMethod = getCreateVerifylinkByUserIdMethod =
              io.grpc.MethodDescriptor.<Webapi.CreateVerifylinkByUserId.Request, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateVerifylinkByUserId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.CreateVerifylinkByUserId.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached CreateVerifylinkByUserId descriptor.
    return getCreateVerifylinkByUserIdMethod;
  }

  /**
   * Cache for the VerifyEmail descriptor; its response is Empty as well.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.VerifyEmail.Request,
      com.google.protobuf.Empty> getVerifyEmailMethod;

  /**
   * Full name "pridetra.services.user.WebApi/VerifyEmail".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "VerifyEmail",
      requestType = Webapi.VerifyEmail.Request.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.VerifyEmail.Request,
      com.google.protobuf.Empty> getVerifyEmailMethod() {
    io.grpc.MethodDescriptor<Webapi.VerifyEmail.Request, com.google.protobuf.Empty> getVerifyEmailMethod;
    // Skips the monitor once the descriptor has been published.
    if ((getVerifyEmailMethod = WebApiGrpc.getVerifyEmailMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Guards against a second build if another thread won the race to the lock.
        if ((getVerifyEmailMethod = WebApiGrpc.getVerifyEmailMethod) == null) {
          // Uses VerifyEmail.Request for the request and Empty for the response.
          WebApiGrpc.getVerifyEmailMethod = getVerifyEmailMethod =
              io.grpc.MethodDescriptor.<Webapi.VerifyEmail.Request, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "VerifyEmail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.VerifyEmail.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    // The same instance is returned on every call.
    return getVerifyEmailMethod;
  }

  /**
   * Cache for GetAppConfig. Unlike the other calls, its request and response types come from
   * ApiOuterClass rather than Webapi.
   */
  private static volatile io.grpc.MethodDescriptor<ApiOuterClass.GetAppConfig.Request,
      ApiOuterClass.GetAppConfig.Response> getGetAppConfigMethod;

  /**
   * Even with the ApiOuterClass message types, the call is registered under this service:
   * "pridetra.services.user.WebApi/GetAppConfig".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAppConfig",
      requestType = ApiOuterClass.GetAppConfig.Request.class,
      responseType = ApiOuterClass.GetAppConfig.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ApiOuterClass.GetAppConfig.Request,
      ApiOuterClass.GetAppConfig.Response> getGetAppConfigMethod() {
    io.grpc.MethodDescriptor<ApiOuterClass.GetAppConfig.Request, ApiOuterClass.GetAppConfig.Response> getGetAppConfigMethod;
    // Unlocked fast path.
    if ((getGetAppConfigMethod = WebApiGrpc.getGetAppConfigMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Rechecks after taking the monitor.
        if ((getGetAppConfigMethod = WebApiGrpc.getGetAppConfigMethod) == null) {
          // Both marshallers are built from ApiOuterClass.GetAppConfig default instances.
          WebApiGrpc.getGetAppConfigMethod = getGetAppConfigMethod =
              io.grpc.MethodDescriptor.<ApiOuterClass.GetAppConfig.Request, ApiOuterClass.GetAppConfig.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAppConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetAppConfig.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetAppConfig.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached GetAppConfig descriptor.
    return getGetAppConfigMethod;
  }

  /**
   * Cache for the GetTestflightLink descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.GetTestflightLink.Request,
      Webapi.GetTestflightLink.Response> getGetTestflightLinkMethod;

  /**
   * Full name "pridetra.services.user.WebApi/GetTestflightLink". It is a separate call from
   * GetTestflightLinkNoAuth below, with its own message types and its own dispatch id.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTestflightLink",
      requestType = Webapi.GetTestflightLink.Request.class,
      responseType = Webapi.GetTestflightLink.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.GetTestflightLink.Request,
      Webapi.GetTestflightLink.Response> getGetTestflightLinkMethod() {
    io.grpc.MethodDescriptor<Webapi.GetTestflightLink.Request, Webapi.GetTestflightLink.Response> getGetTestflightLinkMethod;
    // Lock-free check first.
    if ((getGetTestflightLinkMethod = WebApiGrpc.getGetTestflightLinkMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Second check under the class monitor.
        if ((getGetTestflightLinkMethod = WebApiGrpc.getGetTestflightLinkMethod) == null) {
          // Builds with GetTestflightLink.Request and GetTestflightLink.Response marshallers.
          WebApiGrpc.getGetTestflightLinkMethod = getGetTestflightLinkMethod =
              io.grpc.MethodDescriptor.<Webapi.GetTestflightLink.Request, Webapi.GetTestflightLink.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTestflightLink"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GetTestflightLink.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GetTestflightLink.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single cached instance.
    return getGetTestflightLinkMethod;
  }

  /**
   * Cache for GetTestflightLinkNoAuth. It has its own request and response types, distinct from
   * those of GetTestflightLink.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.GetTestflightLinkNoAuth.Request,
      Webapi.GetTestflightLinkNoAuth.Response> getGetTestflightLinkNoAuthMethod;

  /**
   * Full name "pridetra.services.user.WebApi/GetTestflightLinkNoAuth". The server routes on this
   * whole string, so it and "GetTestflightLink" never collide.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTestflightLinkNoAuth",
      requestType = Webapi.GetTestflightLinkNoAuth.Request.class,
      responseType = Webapi.GetTestflightLinkNoAuth.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.GetTestflightLinkNoAuth.Request,
      Webapi.GetTestflightLinkNoAuth.Response> getGetTestflightLinkNoAuthMethod() {
    io.grpc.MethodDescriptor<Webapi.GetTestflightLinkNoAuth.Request, Webapi.GetTestflightLinkNoAuth.Response> getGetTestflightLinkNoAuthMethod;
    // Fast path without locking.
    if ((getGetTestflightLinkNoAuthMethod = WebApiGrpc.getGetTestflightLinkNoAuthMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Rechecks under the lock before building.
        if ((getGetTestflightLinkNoAuthMethod = WebApiGrpc.getGetTestflightLinkNoAuthMethod) == null) {
          // The marshallers parse into the NoAuth message types, not those of GetTestflightLink.
          WebApiGrpc.getGetTestflightLinkNoAuthMethod = getGetTestflightLinkNoAuthMethod =
              io.grpc.MethodDescriptor.<Webapi.GetTestflightLinkNoAuth.Request, Webapi.GetTestflightLinkNoAuth.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTestflightLinkNoAuth"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GetTestflightLinkNoAuth.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GetTestflightLinkNoAuth.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached GetTestflightLinkNoAuth descriptor.
    return getGetTestflightLinkNoAuthMethod;
  }

  /**
   * Cache for the GetDownloadLinks descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.GetDownloadLinks.Request,
      Webapi.GetDownloadLinks.Response> getGetDownloadLinksMethod;

  /**
   * Full name "pridetra.services.user.WebApi/GetDownloadLinks".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetDownloadLinks",
      requestType = Webapi.GetDownloadLinks.Request.class,
      responseType = Webapi.GetDownloadLinks.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.GetDownloadLinks.Request,
      Webapi.GetDownloadLinks.Response> getGetDownloadLinksMethod() {
    io.grpc.MethodDescriptor<Webapi.GetDownloadLinks.Request, Webapi.GetDownloadLinks.Response> getGetDownloadLinksMethod;
    // Unlocked read of the published descriptor.
    if ((getGetDownloadLinksMethod = WebApiGrpc.getGetDownloadLinksMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Double check under the shared monitor.
        if ((getGetDownloadLinksMethod = WebApiGrpc.getGetDownloadLinksMethod) == null) {
          // Built with GetDownloadLinks.Request and GetDownloadLinks.Response marshallers.
          WebApiGrpc.getGetDownloadLinksMethod = getGetDownloadLinksMethod =
              io.grpc.MethodDescriptor.<Webapi.GetDownloadLinks.Request, Webapi.GetDownloadLinks.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetDownloadLinks"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GetDownloadLinks.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GetDownloadLinks.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached GetDownloadLinks descriptor.
    return getGetDownloadLinksMethod;
  }

  /**
   * Cache for the CheckFreeVipEligibility descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.CheckFreeVipEligibility.Request,
      Webapi.CheckFreeVipEligibility.Response> getCheckFreeVipEligibilityMethod;

  /**
   * Full name "pridetra.services.user.WebApi/CheckFreeVipEligibility".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CheckFreeVipEligibility",
      requestType = Webapi.CheckFreeVipEligibility.Request.class,
      responseType = Webapi.CheckFreeVipEligibility.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.CheckFreeVipEligibility.Request,
      Webapi.CheckFreeVipEligibility.Response> getCheckFreeVipEligibilityMethod() {
    io.grpc.MethodDescriptor<Webapi.CheckFreeVipEligibility.Request, Webapi.CheckFreeVipEligibility.Response> getCheckFreeVipEligibilityMethod;
    // Skips locking once the descriptor has been built.
    if ((getCheckFreeVipEligibilityMethod = WebApiGrpc.getCheckFreeVipEligibilityMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Rechecks after acquiring the monitor.
        if ((getCheckFreeVipEligibilityMethod = WebApiGrpc.getCheckFreeVipEligibilityMethod) == null) {
          // Builds the unary descriptor for the CheckFreeVipEligibility request and response
          // types.
          WebApiGrpc.getCheckFreeVipEligibilityMethod = getCheckFreeVipEligibilityMethod =
              io.grpc.MethodDescriptor.<Webapi.CheckFreeVipEligibility.Request, Webapi.CheckFreeVipEligibility.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CheckFreeVipEligibility"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.CheckFreeVipEligibility.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.CheckFreeVipEligibility.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single shared instance.
    return getCheckFreeVipEligibilityMethod;
  }

  /**
   * Cache for the GenerateChallenge descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.GenerateChallenge.Request,
      Webapi.GenerateChallenge.Response> getGenerateChallengeMethod;

  /**
   * Full name "pridetra.services.user.WebApi/GenerateChallenge".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GenerateChallenge",
      requestType = Webapi.GenerateChallenge.Request.class,
      responseType = Webapi.GenerateChallenge.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.GenerateChallenge.Request,
      Webapi.GenerateChallenge.Response> getGenerateChallengeMethod() {
    io.grpc.MethodDescriptor<Webapi.GenerateChallenge.Request, Webapi.GenerateChallenge.Response> getGenerateChallengeMethod;
    // Lock-free fast path.
    if ((getGenerateChallengeMethod = WebApiGrpc.getGenerateChallengeMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Second check under the class lock.
        if ((getGenerateChallengeMethod = WebApiGrpc.getGenerateChallengeMethod) == null) {
          // Marshallers come from the GenerateChallenge.Request and GenerateChallenge.Response
          // default instances.
          WebApiGrpc.getGenerateChallengeMethod = getGenerateChallengeMethod =
              io.grpc.MethodDescriptor.<Webapi.GenerateChallenge.Request, Webapi.GenerateChallenge.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GenerateChallenge"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GenerateChallenge.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.GenerateChallenge.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached GenerateChallenge descriptor.
    return getGenerateChallengeMethod;
  }

  /**
   * Cache for the VerifyCaptcha descriptor, the last of the twelve calls.
   */
  private static volatile io.grpc.MethodDescriptor<Webapi.VerifyCaptcha.Request,
      Webapi.VerifyCaptcha.Response> getVerifyCaptchaMethod;

  /**
   * Full name "pridetra.services.user.WebApi/VerifyCaptcha".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "VerifyCaptcha",
      requestType = Webapi.VerifyCaptcha.Request.class,
      responseType = Webapi.VerifyCaptcha.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Webapi.VerifyCaptcha.Request,
      Webapi.VerifyCaptcha.Response> getVerifyCaptchaMethod() {
    io.grpc.MethodDescriptor<Webapi.VerifyCaptcha.Request, Webapi.VerifyCaptcha.Response> getVerifyCaptchaMethod;
    // Unlocked check of the published descriptor.
    if ((getVerifyCaptchaMethod = WebApiGrpc.getVerifyCaptchaMethod) == null) {
      synchronized (WebApiGrpc.class) {
        // Rechecks under the monitor so that only one descriptor is ever stored.
        if ((getVerifyCaptchaMethod = WebApiGrpc.getVerifyCaptchaMethod) == null) {
          // Built with VerifyCaptcha.Request and VerifyCaptcha.Response marshallers.
          WebApiGrpc.getVerifyCaptchaMethod = getVerifyCaptchaMethod =
              io.grpc.MethodDescriptor.<Webapi.VerifyCaptcha.Request, Webapi.VerifyCaptcha.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "VerifyCaptcha"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.VerifyCaptcha.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Webapi.VerifyCaptcha.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached VerifyCaptcha descriptor.
    return getVerifyCaptchaMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static WebApiStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the library construct the stub even though the stub's constructor
    // is private.
    io.grpc.stub.AbstractStub.StubFactory<WebApiStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WebApiStub>() {
        @Override
        public WebApiStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new WebApiStub(channel, options);
        }
      };
    // AbstractStub.newStub invokes the factory with the given channel and default CallOptions.
    // Deadlines, credentials or interceptors are added later by deriving copies, and each copy
    // goes through build.
    return WebApiStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static WebApiBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<WebApiBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WebApiBlockingStub>() {
        @Override
        public WebApiBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new WebApiBlockingStub(channel, options);
        }
      };
    // Starts with default call options, like the async stub.
    return WebApiBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static WebApiFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the future stub.
    io.grpc.stub.AbstractStub.StubFactory<WebApiFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WebApiFutureStub>() {
        @Override
        public WebApiFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new WebApiFutureStub(channel, options);
        }
      };
    // The returned stub, like the other two, is immutable; each with-style change yields a new
    // stub.
    return WebApiFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one method per call. Each method has a default body, so an
   * implementation compiles while overriding only the calls it serves.
   */
  public interface AsyncService {

    default void getUserById(Webapi.GetUserById.Request request,
        io.grpc.stub.StreamObserver<UserOuterClass.User> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call with status UNIMPLEMENTED, naming this
      // descriptor's full name; the request is never read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserByIdMethod(), responseObserver);
    }

    default void createUser(Webapi.CreateUser.Request request,
        io.grpc.stub.StreamObserver<Webapi.CreateUser.Response> responseObserver) {
      // An implementation that does not override createUser gets UNIMPLEMENTED for it rather than
      // a compile error.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateUserMethod(), responseObserver);
    }

    default void updatePasswordByUserId(Webapi.UpdatePasswordByUserId.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // The default refuses the call; an override must complete the observer with an Empty or with
      // an error.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdatePasswordByUserIdMethod(), responseObserver);
    }

    default void createVerifylinkByUserId(Webapi.CreateVerifylinkByUserId.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Default refusal for CreateVerifylinkByUserId.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateVerifylinkByUserIdMethod(), responseObserver);
    }

    default void verifyEmail(Webapi.VerifyEmail.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Default refusal for VerifyEmail.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyEmailMethod(), responseObserver);
    }

    default void getAppConfig(ApiOuterClass.GetAppConfig.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetAppConfig.Response> responseObserver) {
      // Default refusal for GetAppConfig, reported under this service's name.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAppConfigMethod(), responseObserver);
    }

    default void getTestflightLink(Webapi.GetTestflightLink.Request request,
        io.grpc.stub.StreamObserver<Webapi.GetTestflightLink.Response> responseObserver) {
      // Default refusal for GetTestflightLink.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTestflightLinkMethod(), responseObserver);
    }

    default void getTestflightLinkNoAuth(Webapi.GetTestflightLinkNoAuth.Request request,
        io.grpc.stub.StreamObserver<Webapi.GetTestflightLinkNoAuth.Response> responseObserver) {
      // Default refusal for GetTestflightLinkNoAuth, independent of the GetTestflightLink
      // override.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTestflightLinkNoAuthMethod(), responseObserver);
    }

    default void getDownloadLinks(Webapi.GetDownloadLinks.Request request,
        io.grpc.stub.StreamObserver<Webapi.GetDownloadLinks.Response> responseObserver) {
      // Default refusal for GetDownloadLinks.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDownloadLinksMethod(), responseObserver);
    }

    default void checkFreeVipEligibility(Webapi.CheckFreeVipEligibility.Request request,
        io.grpc.stub.StreamObserver<Webapi.CheckFreeVipEligibility.Response> responseObserver) {
      // Default refusal for CheckFreeVipEligibility.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckFreeVipEligibilityMethod(), responseObserver);
    }

    default void generateChallenge(Webapi.GenerateChallenge.Request request,
        io.grpc.stub.StreamObserver<Webapi.GenerateChallenge.Response> responseObserver) {
      // Default refusal for GenerateChallenge.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGenerateChallengeMethod(), responseObserver);
    }

    default void verifyCaptcha(Webapi.VerifyCaptcha.Request request,
        io.grpc.stub.StreamObserver<Webapi.VerifyCaptcha.Response> responseObserver) {
      // Default refusal for VerifyCaptcha.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyCaptchaMethod(), responseObserver);
    }
  }

  /**
   * Base class for server implementations: a subclass overrides AsyncService methods and hands the
   * instance to a server builder, which calls bindService.
   */
  public static abstract class WebApiImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot register a different set of handlers. It delegates to the static
     * bindService, which reaches this object's overrides through the AsyncService interface.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return WebApiGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service WebApi.
   */
  public static final class WebApiStub extends io.grpc.stub.AbstractAsyncStub<WebApiStub> {
    /**
     * Private: instances come only from newStub or from build.
     */
    private WebApiStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public WebApiStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by the library when a with-method derives a stub carrying new options. It must
      // return this same class so that chained calls keep the WebApi methods.
      return new WebApiStub(channel, callOptions);
    }

    public void getUserById(Webapi.GetUserById.Request request,
        io.grpc.stub.StreamObserver<UserOuterClass.User> responseObserver) {
      // Returns at once. The observer then receives one onNext with the User followed by
      // onCompleted, or a single onError carrying the failure status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserByIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void createUser(Webapi.CreateUser.Request request,
        io.grpc.stub.StreamObserver<Webapi.CreateUser.Response> responseObserver) {
      // getChannel().newCall opens a fresh ClientCall for each invocation, using whatever deadline
      // and credentials are in this stub's options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void updatePasswordByUserId(Webapi.UpdatePasswordByUserId.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // On success the observer receives an Empty and then onCompleted.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePasswordByUserIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void createVerifylinkByUserId(Webapi.CreateVerifylinkByUserId.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Non-blocking; the Empty result or the error arrives on the observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateVerifylinkByUserIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void verifyEmail(Webapi.VerifyEmail.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Same asynchronous unary pattern, for VerifyEmail.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyEmailMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAppConfig(ApiOuterClass.GetAppConfig.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetAppConfig.Response> responseObserver) {
      // The observer receives an ApiOuterClass.GetAppConfig.Response.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAppConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTestflightLink(Webapi.GetTestflightLink.Request request,
        io.grpc.stub.StreamObserver<Webapi.GetTestflightLink.Response> responseObserver) {
      // Asynchronous GetTestflightLink call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTestflightLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTestflightLinkNoAuth(Webapi.GetTestflightLinkNoAuth.Request request,
        io.grpc.stub.StreamObserver<Webapi.GetTestflightLinkNoAuth.Response> responseObserver) {
      // Asynchronous GetTestflightLinkNoAuth call, sent under its own full name.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTestflightLinkNoAuthMethod(), getCallOptions()), request, responseObserver);
    }

    public void getDownloadLinks(Webapi.GetDownloadLinks.Request request,
        io.grpc.stub.StreamObserver<Webapi.GetDownloadLinks.Response> responseObserver) {
      // Asynchronous GetDownloadLinks call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDownloadLinksMethod(), getCallOptions()), request, responseObserver);
    }

    public void checkFreeVipEligibility(Webapi.CheckFreeVipEligibility.Request request,
        io.grpc.stub.StreamObserver<Webapi.CheckFreeVipEligibility.Response> responseObserver) {
      // Asynchronous CheckFreeVipEligibility call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckFreeVipEligibilityMethod(), getCallOptions()), request, responseObserver);
    }

    public void generateChallenge(Webapi.GenerateChallenge.Request request,
        io.grpc.stub.StreamObserver<Webapi.GenerateChallenge.Response> responseObserver) {
      // Asynchronous GenerateChallenge call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGenerateChallengeMethod(), getCallOptions()), request, responseObserver);
    }

    public void verifyCaptcha(Webapi.VerifyCaptcha.Request request,
        io.grpc.stub.StreamObserver<Webapi.VerifyCaptcha.Response> responseObserver) {
      // Asynchronous VerifyCaptcha call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyCaptchaMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service WebApi.
   */
  public static final class WebApiBlockingStub extends io.grpc.stub.AbstractBlockingStub<WebApiBlockingStub> {
    /**
     * Private: created only by newBlockingStub or build.
     */
    private WebApiBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public WebApiBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returns a blocking stub with the new options, leaving this one unchanged.
      return new WebApiBlockingStub(channel, callOptions);
    }

    public UserOuterClass.User getUserById(Webapi.GetUserById.Request request) {
      // Blocks the calling thread until the single response arrives. A non-OK status is thrown as
      // StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserByIdMethod(), getCallOptions(), request);
    }

    public Webapi.CreateUser.Response createUser(Webapi.CreateUser.Request request) {
      // Returns the CreateUser.Response, or throws on failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUserMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty updatePasswordByUserId(Webapi.UpdatePasswordByUserId.Request request) {
      // Returns Empty on success. Since Empty has no fields, a failure shows only through the
      // thrown exception.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePasswordByUserIdMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty createVerifylinkByUserId(Webapi.CreateVerifylinkByUserId.Request request) {
      // Empty on success, exception on failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateVerifylinkByUserIdMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty verifyEmail(Webapi.VerifyEmail.Request request) {
      // Empty on success, exception on failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyEmailMethod(), getCallOptions(), request);
    }

    public ApiOuterClass.GetAppConfig.Response getAppConfig(ApiOuterClass.GetAppConfig.Request request) {
      // Blocking GetAppConfig call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAppConfigMethod(), getCallOptions(), request);
    }

    public Webapi.GetTestflightLink.Response getTestflightLink(Webapi.GetTestflightLink.Request request) {
      // Blocking GetTestflightLink call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTestflightLinkMethod(), getCallOptions(), request);
    }

    public Webapi.GetTestflightLinkNoAuth.Response getTestflightLinkNoAuth(Webapi.GetTestflightLinkNoAuth.Request request) {
      // Blocking GetTestflightLinkNoAuth call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTestflightLinkNoAuthMethod(), getCallOptions(), request);
    }

    public Webapi.GetDownloadLinks.Response getDownloadLinks(Webapi.GetDownloadLinks.Request request) {
      // Blocking GetDownloadLinks call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDownloadLinksMethod(), getCallOptions(), request);
    }

    public Webapi.CheckFreeVipEligibility.Response checkFreeVipEligibility(Webapi.CheckFreeVipEligibility.Request request) {
      // Blocking CheckFreeVipEligibility call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCheckFreeVipEligibilityMethod(), getCallOptions(), request);
    }

    public Webapi.GenerateChallenge.Response generateChallenge(Webapi.GenerateChallenge.Request request) {
      // Blocking GenerateChallenge call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGenerateChallengeMethod(), getCallOptions(), request);
    }

    public Webapi.VerifyCaptcha.Response verifyCaptcha(Webapi.VerifyCaptcha.Request request) {
      // Blocking VerifyCaptcha call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyCaptchaMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service WebApi.
   */
  public static final class WebApiFutureStub extends io.grpc.stub.AbstractFutureStub<WebApiFutureStub> {
    /**
     * Private: created only by newFutureStub or build.
     */
    private WebApiFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public WebApiFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Copies the stub with new options; the original keeps its own.
      return new WebApiFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserOuterClass.User> getUserById(
        Webapi.GetUserById.Request request) {
      // Returns immediately. The future completes with the User or fails with a status exception,
      // and cancelling it cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserByIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Webapi.CreateUser.Response> createUser(
        Webapi.CreateUser.Request request) {
      // The future yields the CreateUser.Response when the server replies.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> updatePasswordByUserId(
        Webapi.UpdatePasswordByUserId.Request request) {
      // Completes with Empty, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePasswordByUserIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> createVerifylinkByUserId(
        Webapi.CreateVerifylinkByUserId.Request request) {
      // Completes with Empty, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateVerifylinkByUserIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> verifyEmail(
        Webapi.VerifyEmail.Request request) {
      // Completes with Empty, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyEmailMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ApiOuterClass.GetAppConfig.Response> getAppConfig(
        ApiOuterClass.GetAppConfig.Request request) {
      // Future-style GetAppConfig call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAppConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Webapi.GetTestflightLink.Response> getTestflightLink(
        Webapi.GetTestflightLink.Request request) {
      // Future-style GetTestflightLink call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTestflightLinkMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Webapi.GetTestflightLinkNoAuth.Response> getTestflightLinkNoAuth(
        Webapi.GetTestflightLinkNoAuth.Request request) {
      // Future-style GetTestflightLinkNoAuth call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTestflightLinkNoAuthMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Webapi.GetDownloadLinks.Response> getDownloadLinks(
        Webapi.GetDownloadLinks.Request request) {
      // Future-style GetDownloadLinks call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDownloadLinksMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Webapi.CheckFreeVipEligibility.Response> checkFreeVipEligibility(
        Webapi.CheckFreeVipEligibility.Request request) {
      // Future-style CheckFreeVipEligibility call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCheckFreeVipEligibilityMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Webapi.GenerateChallenge.Response> generateChallenge(
        Webapi.GenerateChallenge.Request request) {
      // Future-style GenerateChallenge call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGenerateChallengeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Webapi.VerifyCaptcha.Response> verifyCaptcha(
        Webapi.VerifyCaptcha.Request request) {
      // Future-style VerifyCaptcha call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyCaptchaMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids, running from 0 to 11 without gaps. Each must be unique and must be used
   * identically in bindService and in the invoke switch. Reusing a number would route one call's
   * request into another method's cast.
   */
  private static final int METHODID_GET_USER_BY_ID = 0;
  private static final int METHODID_CREATE_USER = 1;
  private static final int METHODID_UPDATE_PASSWORD_BY_USER_ID = 2;
  private static final int METHODID_CREATE_VERIFYLINK_BY_USER_ID = 3;
  private static final int METHODID_VERIFY_EMAIL = 4;
  /**
   * Id 5 leads to getAppConfig, whose request type comes from ApiOuterClass.
   */
  private static final int METHODID_GET_APP_CONFIG = 5;
  private static final int METHODID_GET_TESTFLIGHT_LINK = 6;
  private static final int METHODID_GET_TESTFLIGHT_LINK_NO_AUTH = 7;
  private static final int METHODID_GET_DOWNLOAD_LINKS = 8;
  private static final int METHODID_CHECK_FREE_VIP_ELIGIBILITY = 9;
  private static final int METHODID_GENERATE_CHALLENGE = 10;
  /**
   * Highest id. Adding a call means adding an id here, a case in invoke and an entry in both
   * bindService and getServiceDescriptor.
   */
  private static final int METHODID_VERIFY_CAPTCHA = 11;

  /**
   * One instance per registered call, bound to a service and an id. It implements all four handler
   * shapes, but bindService wires it only as a unary handler.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Target implementation; every call bound from one bindService invocation shares it.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects the branch taken in invoke and stays fixed for the handler's lifetime.
     */
    private final int methodId;

    /**
     * The constructor is public and does not check the id. A value outside 0 to 11 is caught only
     * at invoke time.
     */
    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point, which the library calls once per incoming request after decoding it with
     * the descriptor's request marshaller.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, a handler built with id 1 takes the METHODID_CREATE_USER branch and casts the
      // request to CreateUser.Request. The casts hold only because bindService pairs each id with
      // the descriptor that produces that request type; a mismatched pair would throw
      // ClassCastException here.
      switch (methodId) {
        case METHODID_GET_USER_BY_ID:
          serviceImpl.getUserById((Webapi.GetUserById.Request) request,
              (io.grpc.stub.StreamObserver<UserOuterClass.User>) responseObserver);
          // Each break ends the dispatch, so one request reaches exactly one service method.
          break;
        case METHODID_CREATE_USER:
          serviceImpl.createUser((Webapi.CreateUser.Request) request,
              (io.grpc.stub.StreamObserver<Webapi.CreateUser.Response>) responseObserver);
          break;
        case METHODID_UPDATE_PASSWORD_BY_USER_ID:
          serviceImpl.updatePasswordByUserId((Webapi.UpdatePasswordByUserId.Request) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_CREATE_VERIFYLINK_BY_USER_ID:
          serviceImpl.createVerifylinkByUserId((Webapi.CreateVerifylinkByUserId.Request) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_VERIFY_EMAIL:
          serviceImpl.verifyEmail((Webapi.VerifyEmail.Request) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_APP_CONFIG:
          serviceImpl.getAppConfig((ApiOuterClass.GetAppConfig.Request) request,
              (io.grpc.stub.StreamObserver<ApiOuterClass.GetAppConfig.Response>) responseObserver);
          break;
        case METHODID_GET_TESTFLIGHT_LINK:
          serviceImpl.getTestflightLink((Webapi.GetTestflightLink.Request) request,
              (io.grpc.stub.StreamObserver<Webapi.GetTestflightLink.Response>) responseObserver);
          break;
        case METHODID_GET_TESTFLIGHT_LINK_NO_AUTH:
          serviceImpl.getTestflightLinkNoAuth((Webapi.GetTestflightLinkNoAuth.Request) request,
              (io.grpc.stub.StreamObserver<Webapi.GetTestflightLinkNoAuth.Response>) responseObserver);
          break;
        case METHODID_GET_DOWNLOAD_LINKS:
          serviceImpl.getDownloadLinks((Webapi.GetDownloadLinks.Request) request,
              (io.grpc.stub.StreamObserver<Webapi.GetDownloadLinks.Response>) responseObserver);
          break;
        case METHODID_CHECK_FREE_VIP_ELIGIBILITY:
          serviceImpl.checkFreeVipEligibility((Webapi.CheckFreeVipEligibility.Request) request,
              (io.grpc.stub.StreamObserver<Webapi.CheckFreeVipEligibility.Response>) responseObserver);
          break;
        case METHODID_GENERATE_CHALLENGE:
          serviceImpl.generateChallenge((Webapi.GenerateChallenge.Request) request,
              (io.grpc.stub.StreamObserver<Webapi.GenerateChallenge.Response>) responseObserver);
          break;
        case METHODID_VERIFY_CAPTCHA:
          serviceImpl.verifyCaptcha((Webapi.VerifyCaptcha.Request) request,
              (io.grpc.stub.StreamObserver<Webapi.VerifyCaptcha.Response>) responseObserver);
          break;
        // Reached only for an id outside 0 to 11. bindService never creates such a handler, so
        // only a direct construction with another id ends up here.
        default:
          UnknownMethodGuard.fail();
          break;
      }
    }

    /**
     * Streaming entry point, used only when a handler is registered as client-streaming or
     * bidirectional.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has no cases, so every id reaches the AssertionError. bindService registers all
      // handlers through asyncUnaryCall, so that path never calls this method.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Static form used by WebApiImplBase and available for any AsyncService, including one that is
   * not a BindableService.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Starts from getServiceDescriptor so the definition carries the same method list. When build
    // runs, the library checks that each descriptor listed there received a handler, so adding a
    // call to one list but not the other fails at bind time.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetUserByIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.GetUserById.Request, UserOuterClass.User>(
              service, METHODID_GET_USER_BY_ID)))
        .addMethod(
          getCreateUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.CreateUser.Request, Webapi.CreateUser.Response>(
              service, METHODID_CREATE_USER)))
        .addMethod(
          getUpdatePasswordByUserIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.UpdatePasswordByUserId.Request, com.google.protobuf.Empty>(
              service, METHODID_UPDATE_PASSWORD_BY_USER_ID)))
        .addMethod(
          getCreateVerifylinkByUserIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.CreateVerifylinkByUserId.Request, com.google.protobuf.Empty>(
              service, METHODID_CREATE_VERIFYLINK_BY_USER_ID)))
        .addMethod(
          getVerifyEmailMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.VerifyEmail.Request, com.google.protobuf.Empty>(
              service, METHODID_VERIFY_EMAIL)))
        .addMethod(
          getGetAppConfigMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<ApiOuterClass.GetAppConfig.Request, ApiOuterClass.GetAppConfig.Response>(
              service, METHODID_GET_APP_CONFIG)))
        .addMethod(
          getGetTestflightLinkMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.GetTestflightLink.Request, Webapi.GetTestflightLink.Response>(
              service, METHODID_GET_TESTFLIGHT_LINK)))
        .addMethod(
          getGetTestflightLinkNoAuthMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.GetTestflightLinkNoAuth.Request, Webapi.GetTestflightLinkNoAuth.Response>(
              service, METHODID_GET_TESTFLIGHT_LINK_NO_AUTH)))
        .addMethod(
          getGetDownloadLinksMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.GetDownloadLinks.Request, Webapi.GetDownloadLinks.Response>(
              service, METHODID_GET_DOWNLOAD_LINKS)))
        .addMethod(
          getCheckFreeVipEligibilityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.CheckFreeVipEligibility.Request, Webapi.CheckFreeVipEligibility.Response>(
              service, METHODID_CHECK_FREE_VIP_ELIGIBILITY)))
        .addMethod(
          getGenerateChallengeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.GenerateChallenge.Request, Webapi.GenerateChallenge.Response>(
              service, METHODID_GENERATE_CHALLENGE)))
        .addMethod(
          getVerifyCaptchaMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Webapi.VerifyCaptcha.Request, Webapi.VerifyCaptcha.Response>(
              service, METHODID_VERIFY_CAPTCHA)))
        .build();
  }

  /**
   * Cached service descriptor, built once under the same class lock as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Combines the service name with all twelve method descriptors. bindService uses it, and it is
   * public so other code can read the service's method list.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read for the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Takes the class monitor. The getters called inside re-enter the same lock, which Java
      // monitors allow.
      synchronized (WebApiGrpc.class) {
        result = serviceDescriptor;
        // Rechecks so that concurrent first callers share one descriptor.
        if (result == null) {
          // Calls each getter, which builds any descriptor not yet created while the lock is
          // already held. The resulting list must hold the same twelve calls that bindService
          // adds.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetUserByIdMethod())
              .addMethod(getCreateUserMethod())
              .addMethod(getUpdatePasswordByUserIdMethod())
              .addMethod(getCreateVerifylinkByUserIdMethod())
              .addMethod(getVerifyEmailMethod())
              .addMethod(getGetAppConfigMethod())
              .addMethod(getGetTestflightLinkMethod())
              .addMethod(getGetTestflightLinkNoAuthMethod())
              .addMethod(getGetDownloadLinksMethod())
              .addMethod(getCheckFreeVipEligibilityMethod())
              .addMethod(getGenerateChallengeMethod())
              .addMethod(getVerifyCaptchaMethod())
              .build();
        }
      }
    }
    // Returns the cached descriptor, either the one built just now or the one published earlier.
    return result;
  }
}
