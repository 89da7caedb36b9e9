/*
 * Describes the four unary calls of the pridetra.services.nodes.v2.Api gRPC service and provides
 * both its client and server sides. The shared state is a set of lazily built, cached
 * MethodDescriptor objects for GetNodes, GetVipZones, GetSnapshotID and GetNodeUsingSnapshot. The
 * three client stubs send calls through these descriptors, and bindService registers them for a
 * server. On the server, each registered handler is a MethodHandlers whose numeric id routes the
 * request to the matching AsyncService method, and those methods answer UNIMPLEMENTED unless
 * overridden. getServiceDescriptor groups the same four descriptors under SERVICE_NAME and
 * bindService builds on it, so every path shares one descriptor instance per method.
 */
package pridetra.services.nodes.v2;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.stub.annotations.GrpcGenerated;

import support.UnknownMethodGuard;

@GrpcGenerated
public final class ApiGrpc {

  /**
   * The constructor is private and empty, so the class only holds static members and nested types
   * and is never instantiated.
   */
  private ApiGrpc() {}

  /**
   * SERVICE_NAME is used in each RpcMethod annotation and as the name of the service descriptor.
   * The descriptor builders repeat the same text as a string literal, so a rename must change both
   * places.
   */
  public static final String SERVICE_NAME = "pridetra.services.nodes.v2.Api";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ApiOuterClass.GetNodes.Request,
      ApiOuterClass.GetNodes.Response> getGetNodesMethod;

  /**
   * Returns the GetNodes descriptor, creating it on the first call and reusing it afterwards. The
   * stubs, the AsyncService default, bindService and getServiceDescriptor all call this, so all of
   * them share one object.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNodes",
      requestType = ApiOuterClass.GetNodes.Request.class,
      responseType = ApiOuterClass.GetNodes.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ApiOuterClass.GetNodes.Request,
      ApiOuterClass.GetNodes.Response> getGetNodesMethod() {
    // The local shadows the static field of the same name. Reading the volatile field into it once
    // means the later check and the return work on one value.
    io.grpc.MethodDescriptor<ApiOuterClass.GetNodes.Request, ApiOuterClass.GetNodes.Response> getGetNodesMethod;
    // Fast path: once the descriptor is published, the field is read without taking the lock.
    if ((getGetNodesMethod = ApiGrpc.getGetNodesMethod) == null) {
      // Locks on the class object, the same monitor the other getters and getServiceDescriptor
      // use, so concurrent first callers build at most one descriptor.
      synchronized (ApiGrpc.class) {
        // Second check inside the lock: another thread may have built and published the descriptor
        // while this one waited. Without this check, a second instance would replace the first.
        if ((getGetNodesMethod = ApiGrpc.getGetNodesMethod) == null) {
          // The field and the local are assigned in one statement, so the method returns exactly
          // the instance it published. The full name joins service and method with a slash, e.g.
          // "pridetra.services.nodes.v2.Api/GetNodes". It must stay equal to the fullMethodName in
          // the annotation above, because that is built from SERVICE_NAME separately.
          ApiGrpc.getGetNodesMethod = getGetNodesMethod =
              io.grpc.MethodDescriptor.<ApiOuterClass.GetNodes.Request, ApiOuterClass.GetNodes.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pridetra.services.nodes.v2.Api", "GetNodes"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetNodes.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetNodes.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Because the field is volatile, any thread that reads it as non-null also sees the descriptor
    // fully built.
    return getGetNodesMethod;
  }

  /**
   * Cached GetVipZones descriptor. It is null until getGetVipZonesMethod first runs and is
   * assigned only inside the null branch, so it never changes after that.
   */
  private static volatile io.grpc.MethodDescriptor<ApiOuterClass.GetVipZones.Request,
      ApiOuterClass.GetVipZones.Response> getGetVipZonesMethod;

  /**
   * Same lazy, double-checked creation as getGetNodesMethod, for the GetVipZones call. Its full
   * name becomes "pridetra.services.nodes.v2.Api/GetVipZones".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetVipZones",
      requestType = ApiOuterClass.GetVipZones.Request.class,
      responseType = ApiOuterClass.GetVipZones.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ApiOuterClass.GetVipZones.Request,
      ApiOuterClass.GetVipZones.Response> getGetVipZonesMethod() {
    io.grpc.MethodDescriptor<ApiOuterClass.GetVipZones.Request, ApiOuterClass.GetVipZones.Response> getGetVipZonesMethod;
    if ((getGetVipZonesMethod = ApiGrpc.getGetVipZonesMethod) == null) {
      synchronized (ApiGrpc.class) {
        if ((getGetVipZonesMethod = ApiGrpc.getGetVipZonesMethod) == null) {
          // The marshallers take the default instances of the request and response types, from
          // which protobuf lite gets the parser used to decode incoming bytes.
          ApiGrpc.getGetVipZonesMethod = getGetVipZonesMethod =
              io.grpc.MethodDescriptor.<ApiOuterClass.GetVipZones.Request, ApiOuterClass.GetVipZones.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pridetra.services.nodes.v2.Api", "GetVipZones"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetVipZones.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetVipZones.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVipZonesMethod;
  }

  /**
   * Cached GetSnapshotID descriptor, written once under the class lock and read without it
   * afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<ApiOuterClass.GetSnapshotID.Request,
      ApiOuterClass.GetSnapshotID.Response> getGetSnapshotIDMethod;

  /**
   * Returns the GetSnapshotID descriptor, built on first use in the same way as the other three.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSnapshotID",
      requestType = ApiOuterClass.GetSnapshotID.Request.class,
      responseType = ApiOuterClass.GetSnapshotID.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ApiOuterClass.GetSnapshotID.Request,
      ApiOuterClass.GetSnapshotID.Response> getGetSnapshotIDMethod() {
    io.grpc.MethodDescriptor<ApiOuterClass.GetSnapshotID.Request, ApiOuterClass.GetSnapshotID.Response> getGetSnapshotIDMethod;
    if ((getGetSnapshotIDMethod = ApiGrpc.getGetSnapshotIDMethod) == null) {
      synchronized (ApiGrpc.class) {
        if ((getGetSnapshotIDMethod = ApiGrpc.getGetSnapshotIDMethod) == null) {
          // The full name is built from the same literal service name as the other descriptors, so
          // all four belong to one service in getServiceDescriptor.
          ApiGrpc.getGetSnapshotIDMethod = getGetSnapshotIDMethod =
              io.grpc.MethodDescriptor.<ApiOuterClass.GetSnapshotID.Request, ApiOuterClass.GetSnapshotID.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pridetra.services.nodes.v2.Api", "GetSnapshotID"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetSnapshotID.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetSnapshotID.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSnapshotIDMethod;
  }

  /**
   * Cached GetNodeUsingSnapshot descriptor; it stays null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<ApiOuterClass.GetNodeUsingSnapshot.Request,
      ApiOuterClass.GetNodeUsingSnapshot.Response> getGetNodeUsingSnapshotMethod;

  /**
   * Returns the GetNodeUsingSnapshot descriptor, creating it on first use, e.g. with full name
   * "pridetra.services.nodes.v2.Api/GetNodeUsingSnapshot".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNodeUsingSnapshot",
      requestType = ApiOuterClass.GetNodeUsingSnapshot.Request.class,
      responseType = ApiOuterClass.GetNodeUsingSnapshot.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ApiOuterClass.GetNodeUsingSnapshot.Request,
      ApiOuterClass.GetNodeUsingSnapshot.Response> getGetNodeUsingSnapshotMethod() {
    io.grpc.MethodDescriptor<ApiOuterClass.GetNodeUsingSnapshot.Request, ApiOuterClass.GetNodeUsingSnapshot.Response> getGetNodeUsingSnapshotMethod;
    if ((getGetNodeUsingSnapshotMethod = ApiGrpc.getGetNodeUsingSnapshotMethod) == null) {
      synchronized (ApiGrpc.class) {
        if ((getGetNodeUsingSnapshotMethod = ApiGrpc.getGetNodeUsingSnapshotMethod) == null) {
          // Like the other descriptors, this one is marked UNARY, which matches the asyncUnaryCall
          // wrapping in bindService and the unary client calls in the stubs.
          ApiGrpc.getGetNodeUsingSnapshotMethod = getGetNodeUsingSnapshotMethod =
              io.grpc.MethodDescriptor.<ApiOuterClass.GetNodeUsingSnapshot.Request, ApiOuterClass.GetNodeUsingSnapshot.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "pridetra.services.nodes.v2.Api", "GetNodeUsingSnapshot"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetNodeUsingSnapshot.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiOuterClass.GetNodeUsingSnapshot.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetNodeUsingSnapshotMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ApiStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create the stub through the private ApiStub
    // constructor.
    io.grpc.stub.AbstractStub.StubFactory<ApiStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ApiStub>() {
        @java.lang.Override
        public ApiStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ApiStub(channel, callOptions);
        }
      };
    // Each call returns a new stub bound to the given channel with default call options. Derived
    // copies with other options come from the stub's build method.
    return ApiStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ApiBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ApiBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ApiBlockingStub>() {
        @java.lang.Override
        public ApiBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ApiBlockingStub(channel, callOptions);
        }
      };
    // Stubs built here block the calling thread until the response or an error arrives.
    return ApiBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ApiFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ApiFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ApiFutureStub>() {
        @java.lang.Override
        public ApiFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ApiFutureStub(channel, callOptions);
        }
      };
    // Future stubs return a ListenableFuture for each call instead of taking an observer.
    return ApiFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side handlers; each one answers UNIMPLEMENTED unless overridden.
   */
  public interface AsyncService {

    /**
     * Default body: replies to the client with an UNIMPLEMENTED status for GetNodes. An
     * implementation overrides it to send its response and complete the observer.
     */
    default void getNodes(ApiOuterClass.GetNodes.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetNodes.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNodesMethod(), responseObserver);
    }

    default void getVipZones(ApiOuterClass.GetVipZones.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetVipZones.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVipZonesMethod(), responseObserver);
    }

    default void getSnapshotID(ApiOuterClass.GetSnapshotID.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetSnapshotID.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSnapshotIDMethod(), responseObserver);
    }

    default void getNodeUsingSnapshot(ApiOuterClass.GetNodeUsingSnapshot.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetNodeUsingSnapshot.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNodeUsingSnapshotMethod(), responseObserver);
    }
  }

  /**
   * Wraps each of the four calls in a unary server handler and registers it with its descriptor,
   * producing a definition a gRPC server can host. Each handler's method id must match the
   * descriptor beside it, because MethodHandlers casts the request to the type that id selects.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Starting from getServiceDescriptor ties the definition to the same descriptor instances, so
    // the service's method list and the registered handlers agree.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetNodesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ApiOuterClass.GetNodes.Request,
              ApiOuterClass.GetNodes.Response>(
                service, METHODID_GET_NODES)))
        .addMethod(
          getGetVipZonesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ApiOuterClass.GetVipZones.Request,
              ApiOuterClass.GetVipZones.Response>(
                service, METHODID_GET_VIP_ZONES)))
        .addMethod(
          getGetSnapshotIDMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ApiOuterClass.GetSnapshotID.Request,
              ApiOuterClass.GetSnapshotID.Response>(
                service, METHODID_GET_SNAPSHOT_ID)))
        .addMethod(
          getGetNodeUsingSnapshotMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ApiOuterClass.GetNodeUsingSnapshot.Request,
              ApiOuterClass.GetNodeUsingSnapshot.Response>(
                service, METHODID_GET_NODE_USING_SNAPSHOT)))
        .build();
  }

  /**
   * Base class for implementations: a subclass overrides the AsyncService methods it supports, and
   * the rest keep answering UNIMPLEMENTED.
   */
  public static abstract class ApiImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final, so every subclass registers through the shared static bindService wiring.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ApiGrpc.bindService(this);
    }
  }

  /**
   * Asynchronous client: each call returns at once and delivers the reply or the error to the
   * given observer.
   */
  public static final class ApiStub extends io.grpc.stub.AbstractAsyncStub<ApiStub> {
    private ApiStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when options such as deadlines change, so each derived stub keeps
     * this concrete type.
     */
    @java.lang.Override
    public ApiStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApiStub(channel, callOptions);
    }

    public void getNodes(ApiOuterClass.GetNodes.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetNodes.Response> responseObserver) {
      // Each invocation opens a fresh ClientCall on the stub's channel with its current options.
      // The observer receives one response followed by completion, or an error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNodesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVipZones(ApiOuterClass.GetVipZones.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetVipZones.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVipZonesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSnapshotID(ApiOuterClass.GetSnapshotID.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetSnapshotID.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSnapshotIDMethod(), getCallOptions()), request, responseObserver);
    }

    public void getNodeUsingSnapshot(ApiOuterClass.GetNodeUsingSnapshot.Request request,
        io.grpc.stub.StreamObserver<ApiOuterClass.GetNodeUsingSnapshot.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNodeUsingSnapshotMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client over the same descriptors. Each method waits on the calling thread for the
   * single reply.
   */
  public static final class ApiBlockingStub extends io.grpc.stub.AbstractBlockingStub<ApiBlockingStub> {
    private ApiBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public ApiBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApiBlockingStub(channel, callOptions);
    }

    /**
     * Returns the single response. A non-OK status is raised as an unchecked
     * StatusRuntimeException.
     */
    public ApiOuterClass.GetNodes.Response getNodes(ApiOuterClass.GetNodes.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNodesMethod(), getCallOptions(), request);
    }

    public ApiOuterClass.GetVipZones.Response getVipZones(ApiOuterClass.GetVipZones.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVipZonesMethod(), getCallOptions(), request);
    }

    public ApiOuterClass.GetSnapshotID.Response getSnapshotID(ApiOuterClass.GetSnapshotID.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSnapshotIDMethod(), getCallOptions(), request);
    }

    public ApiOuterClass.GetNodeUsingSnapshot.Response getNodeUsingSnapshot(ApiOuterClass.GetNodeUsingSnapshot.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNodeUsingSnapshotMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client: each method starts the call and returns without waiting.
   */
  public static final class ApiFutureStub extends io.grpc.stub.AbstractFutureStub<ApiFutureStub> {
    private ApiFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public ApiFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApiFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ApiOuterClass.GetNodes.Response> getNodes(
        ApiOuterClass.GetNodes.Request request) {
      // The future completes with the response or fails with the call's status exception.
      // Cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNodesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ApiOuterClass.GetVipZones.Response> getVipZones(
        ApiOuterClass.GetVipZones.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVipZonesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ApiOuterClass.GetSnapshotID.Response> getSnapshotID(
        ApiOuterClass.GetSnapshotID.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSnapshotIDMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ApiOuterClass.GetNodeUsingSnapshot.Response> getNodeUsingSnapshot(
        ApiOuterClass.GetNodeUsingSnapshot.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNodeUsingSnapshotMethod(), getCallOptions()), request);
    }
  }

  /**
   * bindService hands these ids to MethodHandlers, and invoke switches on them. They must stay
   * distinct so each id reaches exactly one service method.
   */
  private static final int METHODID_GET_NODES = 0;
  private static final int METHODID_GET_VIP_ZONES = 1;
  private static final int METHODID_GET_SNAPSHOT_ID = 2;
  private static final int METHODID_GET_NODE_USING_SNAPSHOT = 3;

  /**
   * One class serves as the server handler for every call of this service, and the method id
   * chosen at construction decides which AsyncService method it forwards to. It implements all
   * four ServerCalls shapes, but bindService only wraps it with asyncUnaryCall.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    /**
     * Stores both values unchanged; the id is not checked until invoke runs.
     */
    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a handler built with METHODID_GET_VIP_ZONES (1) casts the request to
      // GetVipZones.Request and calls getVipZones. The unchecked casts hold because bindService
      // pairs each id with matching descriptor types.
      switch (methodId) {
        case METHODID_GET_NODES:
          serviceImpl.getNodes((ApiOuterClass.GetNodes.Request) request,
              (io.grpc.stub.StreamObserver<ApiOuterClass.GetNodes.Response>) responseObserver);
          break;
        case METHODID_GET_VIP_ZONES:
          serviceImpl.getVipZones((ApiOuterClass.GetVipZones.Request) request,
              (io.grpc.stub.StreamObserver<ApiOuterClass.GetVipZones.Response>) responseObserver);
          break;
        case METHODID_GET_SNAPSHOT_ID:
          serviceImpl.getSnapshotID((ApiOuterClass.GetSnapshotID.Request) request,
              (io.grpc.stub.StreamObserver<ApiOuterClass.GetSnapshotID.Response>) responseObserver);
          break;
        case METHODID_GET_NODE_USING_SNAPSHOT:
          serviceImpl.getNodeUsingSnapshot((ApiOuterClass.GetNodeUsingSnapshot.Request) request,
              (io.grpc.stub.StreamObserver<ApiOuterClass.GetNodeUsingSnapshot.Response>) responseObserver);
          break;
        // Reached only for an id other than 0 to 3; handling is left to UnknownMethodGuard.
        default:
          UnknownMethodGuard.onUnknownMethod();
          break;
      }
    }

    /**
     * The stream-returning overload serves the client-streaming and bidirectional call shapes.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // All four calls are unary, so no id has a case here and every invocation throws
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, published once in the same way as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that lists the service name and all four methods, building it once
   * under the class lock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ApiGrpc.class) {
        // Re-read under the lock in case another thread finished building while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // The method getters called here take the same ApiGrpc.class monitor. Java monitors are
          // reentrant, so calling them while holding it cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetNodesMethod())
              .addMethod(getGetVipZonesMethod())
              .addMethod(getGetSnapshotIDMethod())
              .addMethod(getGetNodeUsingSnapshotMethod())
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the fast path needs only one volatile
    // read.
    return result;
  }
}
