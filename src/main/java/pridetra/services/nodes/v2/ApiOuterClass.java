package pridetra.services.nodes.v2;

import pridetra.types.AppOuterClass;
import pridetra.types.NodeOuterClass;
import pridetra.types.ZoneOuterClass;

public final class ApiOuterClass {
  private ApiOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public  static final class GetNodeUsingSnapshot extends
      com.google.protobuf.GeneratedMessageLite<
          GetNodeUsingSnapshot, GetNodeUsingSnapshot.Builder> implements
      GetNodeUsingSnapshotOrBuilder {
    private GetNodeUsingSnapshot() {
    }
    public  static final class Request extends
        com.google.protobuf.GeneratedMessageLite<
            Request, Request.Builder> implements
        RequestOrBuilder {
      private Request() {
        snapshotId_ = "";
        token_ = "";
        svipSnapshotId_ = "";
      }
      public static final int SNAPSHOT_ID_FIELD_NUMBER = 1;
      private String snapshotId_;
      public String getSnapshotId() {
        return snapshotId_;
      }
      public com.google.protobuf.ByteString
          getSnapshotIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(snapshotId_);
      }
      private void setSnapshotId(
          String value) {
        value.getClass();
        snapshotId_ = value;
      }
      private void setSnapshotIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        snapshotId_ = value.toStringUtf8();
      }
      private void clearSnapshotId() {
        snapshotId_ = getDefaultInstance().getSnapshotId();
      }

      public static final int SVIP_SNAPSHOT_ID_FIELD_NUMBER = 2;
      private String svipSnapshotId_;
      public String getSvipSnapshotId() {
        return svipSnapshotId_;
      }
      public com.google.protobuf.ByteString
          getSvipSnapshotIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(svipSnapshotId_);
      }
      private void setSvipSnapshotId(
          String value) {
        value.getClass();
        svipSnapshotId_ = value;
      }
      private void setSvipSnapshotIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        svipSnapshotId_ = value.toStringUtf8();
      }
      private void clearSvipSnapshotId() {
        svipSnapshotId_ = getDefaultInstance().getSvipSnapshotId();
      }

      public static final int TOKEN_FIELD_NUMBER = 3;
      private String token_;
      public String getToken() {
        return token_;
      }
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
      }
      private void setToken(
          String value) {
        value.getClass();
        token_ = value;
      }
      private void setTokenBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();
      }
      private void clearToken() {
        token_ = getDefaultInstance().getToken();
      }

      public static Request parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Request parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Request prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Request, Builder> implements
          RequestOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public String getSnapshotId() {
          return instance.getSnapshotId();
        }
        public com.google.protobuf.ByteString
            getSnapshotIdBytes() {
          return instance.getSnapshotIdBytes();
        }
        public Builder setSnapshotId(
            String value) {
          copyOnWrite();
          instance.setSnapshotId(value);
          return this;
        }
        public Builder setSnapshotIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSnapshotIdBytes(value);
          return this;
        }
        public Builder clearSnapshotId() {
          copyOnWrite();
          instance.clearSnapshotId();
          return this;
        }

        public String getSvipSnapshotId() {
          return instance.getSvipSnapshotId();
        }
        public com.google.protobuf.ByteString
            getSvipSnapshotIdBytes() {
          return instance.getSvipSnapshotIdBytes();
        }
        public Builder setSvipSnapshotId(
            String value) {
          copyOnWrite();
          instance.setSvipSnapshotId(value);
          return this;
        }
        public Builder setSvipSnapshotIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSvipSnapshotIdBytes(value);
          return this;
        }
        public Builder clearSvipSnapshotId() {
          copyOnWrite();
          instance.clearSvipSnapshotId();
          return this;
        }

        public String getToken() {
          return instance.getToken();
        }
        public com.google.protobuf.ByteString
            getTokenBytes() {
          return instance.getTokenBytes();
        }
        public Builder setToken(
            String value) {
          copyOnWrite();
          instance.setToken(value);
          return this;
        }
        public Builder setTokenBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setTokenBytes(value);
          return this;
        }
        public Builder clearToken() {
          copyOnWrite();
          instance.clearToken();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Request();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "snapshotId_",
                "svipSnapshotId_",
                "token_",
              };
              String info =
                  "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Request> parser = PARSER;
            if (parser == null) {
              synchronized (Request.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Request>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Request DEFAULT_INSTANCE;
      static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Request.class, defaultInstance);
      }

      public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Request> PARSER;

      public static com.google.protobuf.Parser<Request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface RequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      String getSnapshotId();
      com.google.protobuf.ByteString
          getSnapshotIdBytes();

      String getSvipSnapshotId();
      com.google.protobuf.ByteString
          getSvipSnapshotIdBytes();

      String getToken();
      com.google.protobuf.ByteString
          getTokenBytes();
    }
    public  static final class Response extends
        com.google.protobuf.GeneratedMessageLite<
            Response, Response.Builder> implements
        ResponseOrBuilder {
      private Response() {
      }
      private int bitField0_;
      public static final int NODES_FIELD_NUMBER = 1;
      private NodeOuterClass.Nodes nodes_;
      @Override
      public boolean hasNodes() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public NodeOuterClass.Nodes getNodes() {
        return nodes_ == null ? NodeOuterClass.Nodes.getDefaultInstance() : nodes_;
      }
      private void setNodes(NodeOuterClass.Nodes value) {
        value.getClass();
        nodes_ = value;
        bitField0_ |= 0x00000001;
        }
      @SuppressWarnings("ReferenceEquality")
      private void mergeNodes(NodeOuterClass.Nodes value) {
        value.getClass();
        if (nodes_ != null &&
            nodes_ != NodeOuterClass.Nodes.getDefaultInstance()) {
          nodes_ =
            NodeOuterClass.Nodes.newBuilder(nodes_).mergeFrom(value).buildPartial();
        } else {
          nodes_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearNodes() {  nodes_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static Response parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Response parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Response prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Response, Builder> implements
          ResponseOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasNodes() {
          return instance.hasNodes();
        }
        @Override
        public NodeOuterClass.Nodes getNodes() {
          return instance.getNodes();
        }
        public Builder setNodes(NodeOuterClass.Nodes value) {
          copyOnWrite();
          instance.setNodes(value);
          return this;
          }
        public Builder setNodes(
            NodeOuterClass.Nodes.Builder builderForValue) {
          copyOnWrite();
          instance.setNodes(builderForValue.build());
          return this;
        }
        public Builder mergeNodes(NodeOuterClass.Nodes value) {
          copyOnWrite();
          instance.mergeNodes(value);
          return this;
        }
        public Builder clearNodes() {  copyOnWrite();
          instance.clearNodes();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Response();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "bitField0_",
                "nodes_",
              };
              String info =
                  "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Response> parser = PARSER;
            if (parser == null) {
              synchronized (Response.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Response>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Response DEFAULT_INSTANCE;
      static {
        Response defaultInstance = new Response();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Response.class, defaultInstance);
      }

      public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Response> PARSER;

      public static com.google.protobuf.Parser<Response> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasNodes();
      NodeOuterClass.Nodes getNodes();
    }

    public static GetNodeUsingSnapshot parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetNodeUsingSnapshot parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNodeUsingSnapshot parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetNodeUsingSnapshot parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNodeUsingSnapshot parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetNodeUsingSnapshot parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNodeUsingSnapshot parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetNodeUsingSnapshot parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetNodeUsingSnapshot parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetNodeUsingSnapshot parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetNodeUsingSnapshot parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetNodeUsingSnapshot parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetNodeUsingSnapshot prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetNodeUsingSnapshot, Builder> implements
        GetNodeUsingSnapshotOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetNodeUsingSnapshot();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\0\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetNodeUsingSnapshot> parser = PARSER;
          if (parser == null) {
            synchronized (GetNodeUsingSnapshot.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetNodeUsingSnapshot>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        default:
          throw null;
      }
    }

    private static final GetNodeUsingSnapshot DEFAULT_INSTANCE;
    static {
      GetNodeUsingSnapshot defaultInstance = new GetNodeUsingSnapshot();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetNodeUsingSnapshot.class, defaultInstance);
    }

    public static GetNodeUsingSnapshot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetNodeUsingSnapshot> PARSER;

    public static com.google.protobuf.Parser<GetNodeUsingSnapshot> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetNodeUsingSnapshotOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public  static final class GetSnapshotID extends
      com.google.protobuf.GeneratedMessageLite<
          GetSnapshotID, GetSnapshotID.Builder> implements
      GetSnapshotIDOrBuilder {
    private GetSnapshotID() {
    }
    public  static final class Request extends
        com.google.protobuf.GeneratedMessageLite<
            Request, Request.Builder> implements
        RequestOrBuilder {
      private Request() {
        clientIp_ = "";
        token_ = "";
        appVersion_ = "";
        deviceId_ = "";
      }
      public static final int PLATFORM_FIELD_NUMBER = 1;
      private int platform_;
      @Override
      public int getPlatformValue() {
        return platform_;
      }
      @Override
      public AppOuterClass.OsType getPlatform() {
        AppOuterClass.OsType result = AppOuterClass.OsType.forNumber(platform_);
        return result == null ? AppOuterClass.OsType.UNRECOGNIZED : result;
      }
      private void setPlatformValue(int value) {
          platform_ = value;
        }
      private void setPlatform(AppOuterClass.OsType value) {
        platform_ = value.getNumber();

      }
      private void clearPlatform() {
        platform_ = 0;
      }

      public static final int APP_VERSION_FIELD_NUMBER = 2;
      private String appVersion_;
      @Override
      public String getAppVersion() {
        return appVersion_;
      }
      @Override
      public com.google.protobuf.ByteString
          getAppVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
      }
      private void setAppVersion(
          String value) {
        value.getClass();
        appVersion_ = value;
      }
      private void setAppVersionBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            appVersion_ = value.toStringUtf8();

      }
      private void clearAppVersion() {

        appVersion_ = getDefaultInstance().getAppVersion();
      }

      public static final int DEVICE_ID_FIELD_NUMBER = 3;
      private String deviceId_;
      @Override
      public String getDeviceId() {
        return deviceId_;
      }
      @Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
      }
      private void setDeviceId(
          String value) {
        value.getClass();
        deviceId_ = value;
      }
      private void setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            deviceId_ = value.toStringUtf8();

      }
      private void clearDeviceId() {

        deviceId_ = getDefaultInstance().getDeviceId();
      }

      public static final int CLIENT_IP_FIELD_NUMBER = 4;
      private String clientIp_;
      @Override
      public String getClientIp() {
        return clientIp_;
      }
      @Override
      public com.google.protobuf.ByteString
          getClientIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(clientIp_);
      }
      private void setClientIp(
          String value) {
        value.getClass();
        clientIp_ = value;
      }
      private void setClientIpBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            clientIp_ = value.toStringUtf8();

      }
      private void clearClientIp() {

        clientIp_ = getDefaultInstance().getClientIp();
      }

      public static final int TOKEN_FIELD_NUMBER = 5;
      private String token_;
      @Override
      public String getToken() {
        return token_;
      }
      @Override
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
      }
      private void setToken(
          String value) {
        value.getClass();
        token_ = value;
      }
      private void setTokenBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();

      }
      private void clearToken() {

        token_ = getDefaultInstance().getToken();
      }

      public static final int CHANNEL_CODE_FIELD_NUMBER = 6;
      private int channelCode_;
      @Override
      public int getChannelCodeValue() {
        return channelCode_;
      }
      @Override
      public AppOuterClass.Channel getChannelCode() {
        AppOuterClass.Channel result = AppOuterClass.Channel.forNumber(channelCode_);
        return result == null ? AppOuterClass.Channel.UNRECOGNIZED : result;
      }
      private void setChannelCodeValue(int value) {
          channelCode_ = value;
        }
      private void setChannelCode(AppOuterClass.Channel value) {
        channelCode_ = value.getNumber();

      }
      private void clearChannelCode() {
        channelCode_ = 0;
      }

      public static Request parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Request parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Request prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Request, Builder> implements
          RequestOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public int getPlatformValue() {
          return instance.getPlatformValue();
        }
        public Builder setPlatformValue(int value) {
          copyOnWrite();
          instance.setPlatformValue(value);
          return this;
        }
        @Override
        public AppOuterClass.OsType getPlatform() {
          return instance.getPlatform();
        }
        public Builder setPlatform(AppOuterClass.OsType value) {
          copyOnWrite();
          instance.setPlatform(value);
          return this;
        }
        public Builder clearPlatform() {
          copyOnWrite();
          instance.clearPlatform();
          return this;
        }

        @Override
        public String getAppVersion() {
          return instance.getAppVersion();
        }
        @Override
        public com.google.protobuf.ByteString
            getAppVersionBytes() {
          return instance.getAppVersionBytes();
        }
        public Builder setAppVersion(
            String value) {
          copyOnWrite();
          instance.setAppVersion(value);
          return this;
        }
        public Builder setAppVersionBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAppVersionBytes(value);
          return this;
        }
        public Builder clearAppVersion() {
          copyOnWrite();
          instance.clearAppVersion();
          return this;
        }

        @Override
        public String getDeviceId() {
          return instance.getDeviceId();
        }
        @Override
        public com.google.protobuf.ByteString
            getDeviceIdBytes() {
          return instance.getDeviceIdBytes();
        }
        public Builder setDeviceId(
            String value) {
          copyOnWrite();
          instance.setDeviceId(value);
          return this;
        }
        public Builder setDeviceIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setDeviceIdBytes(value);
          return this;
        }
        public Builder clearDeviceId() {
          copyOnWrite();
          instance.clearDeviceId();
          return this;
        }

        @Override
        public String getClientIp() {
          return instance.getClientIp();
        }
        @Override
        public com.google.protobuf.ByteString
            getClientIpBytes() {
          return instance.getClientIpBytes();
        }
        public Builder setClientIp(
            String value) {
          copyOnWrite();
          instance.setClientIp(value);
          return this;
        }
        public Builder setClientIpBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setClientIpBytes(value);
          return this;
        }
        public Builder clearClientIp() {
          copyOnWrite();
          instance.clearClientIp();
          return this;
        }

        @Override
        public String getToken() {
          return instance.getToken();
        }
        @Override
        public com.google.protobuf.ByteString
            getTokenBytes() {
          return instance.getTokenBytes();
        }
        public Builder setToken(
            String value) {
          copyOnWrite();
          instance.setToken(value);
          return this;
        }
        public Builder setTokenBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setTokenBytes(value);
          return this;
        }
        public Builder clearToken() {
          copyOnWrite();
          instance.clearToken();
          return this;
        }

        @Override
        public int getChannelCodeValue() {
          return instance.getChannelCodeValue();
        }
        public Builder setChannelCodeValue(int value) {
          copyOnWrite();
          instance.setChannelCodeValue(value);
          return this;
        }
        @Override
        public AppOuterClass.Channel getChannelCode() {
          return instance.getChannelCode();
        }
        public Builder setChannelCode(AppOuterClass.Channel value) {
          copyOnWrite();
          instance.setChannelCode(value);
          return this;
        }
        public Builder clearChannelCode() {
          copyOnWrite();
          instance.clearChannelCode();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Request();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "platform_",
                "appVersion_",
                "deviceId_",
                "clientIp_",
                "token_",
                "channelCode_",
              };
              String info =
                  "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Request> parser = PARSER;
            if (parser == null) {
              synchronized (Request.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Request>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Request DEFAULT_INSTANCE;
      static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Request.class, defaultInstance);
      }

      public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Request> PARSER;

      public static com.google.protobuf.Parser<Request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface RequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      int getPlatformValue();
      AppOuterClass.OsType getPlatform();

      String getAppVersion();
      com.google.protobuf.ByteString
          getAppVersionBytes();

      String getDeviceId();
      com.google.protobuf.ByteString
          getDeviceIdBytes();

      String getClientIp();
      com.google.protobuf.ByteString
          getClientIpBytes();

      String getToken();
      com.google.protobuf.ByteString
          getTokenBytes();

      int getChannelCodeValue();
      AppOuterClass.Channel getChannelCode();
    }
    public  static final class Response extends
        com.google.protobuf.GeneratedMessageLite<
            Response, Response.Builder> implements
        ResponseOrBuilder {
      private Response() {
        snapshotId_ = "";
        svipSnapshotId_ = "";
      }
      public static final int SNAPSHOT_ID_FIELD_NUMBER = 1;
      private String snapshotId_;
      @Override
      public String getSnapshotId() {
        return snapshotId_;
      }
      @Override
      public com.google.protobuf.ByteString
          getSnapshotIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(snapshotId_);
      }
      private void setSnapshotId(
          String value) {
        value.getClass();
        snapshotId_ = value;
      }
      private void setSnapshotIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            snapshotId_ = value.toStringUtf8();

      }
      private void clearSnapshotId() {

        snapshotId_ = getDefaultInstance().getSnapshotId();
      }

      public static final int SVIP_SNAPSHOT_ID_FIELD_NUMBER = 2;
      private String svipSnapshotId_;
      @Override
      public String getSvipSnapshotId() {
        return svipSnapshotId_;
      }
      @Override
      public com.google.protobuf.ByteString
          getSvipSnapshotIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(svipSnapshotId_);
      }
      private void setSvipSnapshotId(
          String value) {
        value.getClass();
        svipSnapshotId_ = value;
      }
      private void setSvipSnapshotIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            svipSnapshotId_ = value.toStringUtf8();

      }
      private void clearSvipSnapshotId() {

        svipSnapshotId_ = getDefaultInstance().getSvipSnapshotId();
      }

      public static Response parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Response parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Response prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Response, Builder> implements
          ResponseOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public String getSnapshotId() {
          return instance.getSnapshotId();
        }
        @Override
        public com.google.protobuf.ByteString
            getSnapshotIdBytes() {
          return instance.getSnapshotIdBytes();
        }
        public Builder setSnapshotId(
            String value) {
          copyOnWrite();
          instance.setSnapshotId(value);
          return this;
        }
        public Builder setSnapshotIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSnapshotIdBytes(value);
          return this;
        }
        public Builder clearSnapshotId() {
          copyOnWrite();
          instance.clearSnapshotId();
          return this;
        }

        @Override
        public String getSvipSnapshotId() {
          return instance.getSvipSnapshotId();
        }
        @Override
        public com.google.protobuf.ByteString
            getSvipSnapshotIdBytes() {
          return instance.getSvipSnapshotIdBytes();
        }
        public Builder setSvipSnapshotId(
            String value) {
          copyOnWrite();
          instance.setSvipSnapshotId(value);
          return this;
        }
        public Builder setSvipSnapshotIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSvipSnapshotIdBytes(value);
          return this;
        }
        public Builder clearSvipSnapshotId() {
          copyOnWrite();
          instance.clearSvipSnapshotId();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Response();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "snapshotId_",
                "svipSnapshotId_",
              };
              String info =
                  "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Response> parser = PARSER;
            if (parser == null) {
              synchronized (Response.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Response>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Response DEFAULT_INSTANCE;
      static {
        Response defaultInstance = new Response();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Response.class, defaultInstance);
      }

      public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Response> PARSER;

      public static com.google.protobuf.Parser<Response> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      String getSnapshotId();
      com.google.protobuf.ByteString
          getSnapshotIdBytes();

      String getSvipSnapshotId();
      com.google.protobuf.ByteString
          getSvipSnapshotIdBytes();
    }

    public static GetSnapshotID parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetSnapshotID parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSnapshotID parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetSnapshotID parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSnapshotID parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetSnapshotID parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSnapshotID parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetSnapshotID parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetSnapshotID parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSnapshotID parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetSnapshotID parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetSnapshotID parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetSnapshotID prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetSnapshotID, Builder> implements
        GetSnapshotIDOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetSnapshotID();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\0\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetSnapshotID> parser = PARSER;
          if (parser == null) {
            synchronized (GetSnapshotID.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetSnapshotID>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        default:
          throw null;
      }
    }

    private static final GetSnapshotID DEFAULT_INSTANCE;
    static {
      GetSnapshotID defaultInstance = new GetSnapshotID();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetSnapshotID.class, defaultInstance);
    }

    public static GetSnapshotID getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetSnapshotID> PARSER;

    public static com.google.protobuf.Parser<GetSnapshotID> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetSnapshotIDOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public  static final class GetVipZones extends
      com.google.protobuf.GeneratedMessageLite<
          GetVipZones, GetVipZones.Builder> implements
      GetVipZonesOrBuilder {
    private GetVipZones() {
    }
    public  static final class Request extends
        com.google.protobuf.GeneratedMessageLite<
            Request, Request.Builder> implements
        RequestOrBuilder {
      private Request() {
      }
      private int bitField0_;
      public static final int CHANNEL_CODE_FIELD_NUMBER = 1;
      private int channelCode_;
      @Override
      public int getChannelCodeValue() {
        return channelCode_;
      }
      @Override
      public AppOuterClass.Channel getChannelCode() {
        AppOuterClass.Channel result = AppOuterClass.Channel.forNumber(channelCode_);
        return result == null ? AppOuterClass.Channel.UNRECOGNIZED : result;
      }
      private void setChannelCodeValue(int value) {
          channelCode_ = value;
        }
      private void setChannelCode(AppOuterClass.Channel value) {
        channelCode_ = value.getNumber();

      }
      private void clearChannelCode() {
        channelCode_ = 0;
      }

      public static final int VERSION_INFO_FIELD_NUMBER = 2;
      private AppOuterClass.AppVersionInfo versionInfo_;
      @Override
      public boolean hasVersionInfo() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public AppOuterClass.AppVersionInfo getVersionInfo() {
        return versionInfo_ == null ? AppOuterClass.AppVersionInfo.getDefaultInstance() : versionInfo_;
      }
      private void setVersionInfo(AppOuterClass.AppVersionInfo value) {
        value.getClass();
        versionInfo_ = value;
        bitField0_ |= 0x00000001;
        }
      @SuppressWarnings("ReferenceEquality")
      private void mergeVersionInfo(AppOuterClass.AppVersionInfo value) {
        value.getClass();
        if (versionInfo_ != null &&
            versionInfo_ != AppOuterClass.AppVersionInfo.getDefaultInstance()) {
          versionInfo_ =
            AppOuterClass.AppVersionInfo.newBuilder(versionInfo_).mergeFrom(value).buildPartial();
        } else {
          versionInfo_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearVersionInfo() {  versionInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static Request parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Request parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Request prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Request, Builder> implements
          RequestOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public int getChannelCodeValue() {
          return instance.getChannelCodeValue();
        }
        public Builder setChannelCodeValue(int value) {
          copyOnWrite();
          instance.setChannelCodeValue(value);
          return this;
        }
        @Override
        public AppOuterClass.Channel getChannelCode() {
          return instance.getChannelCode();
        }
        public Builder setChannelCode(AppOuterClass.Channel value) {
          copyOnWrite();
          instance.setChannelCode(value);
          return this;
        }
        public Builder clearChannelCode() {
          copyOnWrite();
          instance.clearChannelCode();
          return this;
        }

        @Override
        public boolean hasVersionInfo() {
          return instance.hasVersionInfo();
        }
        @Override
        public AppOuterClass.AppVersionInfo getVersionInfo() {
          return instance.getVersionInfo();
        }
        public Builder setVersionInfo(AppOuterClass.AppVersionInfo value) {
          copyOnWrite();
          instance.setVersionInfo(value);
          return this;
          }
        public Builder setVersionInfo(
            AppOuterClass.AppVersionInfo.Builder builderForValue) {
          copyOnWrite();
          instance.setVersionInfo(builderForValue.build());
          return this;
        }
        public Builder mergeVersionInfo(AppOuterClass.AppVersionInfo value) {
          copyOnWrite();
          instance.mergeVersionInfo(value);
          return this;
        }
        public Builder clearVersionInfo() {  copyOnWrite();
          instance.clearVersionInfo();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Request();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "bitField0_",
                "channelCode_",
                "versionInfo_",
              };
              String info =
                  "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u1009\0";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Request> parser = PARSER;
            if (parser == null) {
              synchronized (Request.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Request>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Request DEFAULT_INSTANCE;
      static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Request.class, defaultInstance);
      }

      public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Request> PARSER;

      public static com.google.protobuf.Parser<Request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface RequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      int getChannelCodeValue();
      AppOuterClass.Channel getChannelCode();

      boolean hasVersionInfo();
      AppOuterClass.AppVersionInfo getVersionInfo();
    }
    public  static final class Response extends
        com.google.protobuf.GeneratedMessageLite<
            Response, Response.Builder> implements
        ResponseOrBuilder {
      private Response() {
        zones_ = emptyProtobufList();
      }
      public static final int ZONES_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<ZoneOuterClass.Zone> zones_;
      @Override
      public java.util.List<ZoneOuterClass.Zone> getZonesList() {
        return zones_;
      }
      public java.util.List<? extends ZoneOuterClass.ZoneOrBuilder>
          getZonesOrBuilderList() {
        return zones_;
      }
      @Override
      public int getZonesCount() {
        return zones_.size();
      }
      @Override
      public ZoneOuterClass.Zone getZones(int index) {
        return zones_.get(index);
      }
      public ZoneOuterClass.ZoneOrBuilder getZonesOrBuilder(
          int index) {
        return zones_.get(index);
      }
      private void ensureZonesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ZoneOuterClass.Zone> tmp = zones_;
        if (!tmp.isModifiable()) {
          zones_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setZones(
          int index, ZoneOuterClass.Zone value) {
        value.getClass();
        ensureZonesIsMutable();
        zones_.set(index, value);
      }
      private void addZones(ZoneOuterClass.Zone value) {
        value.getClass();
        ensureZonesIsMutable();
        zones_.add(value);
      }
      private void addZones(
          int index, ZoneOuterClass.Zone value) {
        value.getClass();
        ensureZonesIsMutable();
        zones_.add(index, value);
      }
      private void addAllZones(
          Iterable<? extends ZoneOuterClass.Zone> values) {
        ensureZonesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, zones_);
      }
      private void clearZones() {
        zones_ = emptyProtobufList();
      }
      private void removeZones(int index) {
        ensureZonesIsMutable();
        zones_.remove(index);
      }

      public static Response parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Response parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Response prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Response, Builder> implements
          ResponseOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public java.util.List<ZoneOuterClass.Zone> getZonesList() {
          return java.util.Collections.unmodifiableList(
              instance.getZonesList());
        }
        @Override
        public int getZonesCount() {
          return instance.getZonesCount();
        }
        @Override
        public ZoneOuterClass.Zone getZones(int index) {
          return instance.getZones(index);
        }
        public Builder setZones(
            int index, ZoneOuterClass.Zone value) {
          copyOnWrite();
          instance.setZones(index, value);
          return this;
        }
        public Builder setZones(
            int index, ZoneOuterClass.Zone.Builder builderForValue) {
          copyOnWrite();
          instance.setZones(index, builderForValue.build());
          return this;
        }
        public Builder addZones(ZoneOuterClass.Zone value) {
          copyOnWrite();
          instance.addZones(value);
          return this;
        }
        public Builder addZones(
            int index, ZoneOuterClass.Zone value) {
          copyOnWrite();
          instance.addZones(index, value);
          return this;
        }
        public Builder addZones(
            ZoneOuterClass.Zone.Builder builderForValue) {
          copyOnWrite();
          instance.addZones(builderForValue.build());
          return this;
        }
        public Builder addZones(
            int index, ZoneOuterClass.Zone.Builder builderForValue) {
          copyOnWrite();
          instance.addZones(index, builderForValue.build());
          return this;
        }
        public Builder addAllZones(
            Iterable<? extends ZoneOuterClass.Zone> values) {
          copyOnWrite();
          instance.addAllZones(values);
          return this;
        }
        public Builder clearZones() {
          copyOnWrite();
          instance.clearZones();
          return this;
        }
        public Builder removeZones(int index) {
          copyOnWrite();
          instance.removeZones(index);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Response();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names and element class in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "zones_",
                ZoneOuterClass.Zone.class,
              };
              String info =
                  "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Response> parser = PARSER;
            if (parser == null) {
              synchronized (Response.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Response>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Response DEFAULT_INSTANCE;
      static {
        Response defaultInstance = new Response();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Response.class, defaultInstance);
      }

      public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Response> PARSER;

      public static com.google.protobuf.Parser<Response> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      java.util.List<ZoneOuterClass.Zone>
          getZonesList();
      ZoneOuterClass.Zone getZones(int index);
      int getZonesCount();
    }

    public static GetVipZones parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipZones parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipZones parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipZones parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipZones parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipZones parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipZones parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetVipZones parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetVipZones parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetVipZones parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetVipZones parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetVipZones parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetVipZones prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetVipZones, Builder> implements
        GetVipZonesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetVipZones();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\0\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetVipZones> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipZones.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipZones>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        default:
          throw null;
      }
    }

    private static final GetVipZones DEFAULT_INSTANCE;
    static {
      GetVipZones defaultInstance = new GetVipZones();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetVipZones.class, defaultInstance);
    }

    public static GetVipZones getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetVipZones> PARSER;

    public static com.google.protobuf.Parser<GetVipZones> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetVipZonesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public  static final class GetNodes extends
      com.google.protobuf.GeneratedMessageLite<
          GetNodes, GetNodes.Builder> implements
      GetNodesOrBuilder {
    private GetNodes() {
    }
    public  static final class Request extends
        com.google.protobuf.GeneratedMessageLite<
            Request, Request.Builder> implements
        RequestOrBuilder {
      private Request() {
        snapshotId_ = "";
      }
      private int bitField0_;
      public static final int SNAPSHOT_ID_FIELD_NUMBER = 1;
      private String snapshotId_;
      @Override
      public String getSnapshotId() {
        return snapshotId_;
      }
      @Override
      public com.google.protobuf.ByteString
          getSnapshotIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(snapshotId_);
      }
      private void setSnapshotId(
          String value) {
        value.getClass();
        snapshotId_ = value;
      }
      private void setSnapshotIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            snapshotId_ = value.toStringUtf8();

      }
      private void clearSnapshotId() {

        snapshotId_ = getDefaultInstance().getSnapshotId();
      }

      public static final int VERSION_INFO_FIELD_NUMBER = 2;
      private AppOuterClass.AppVersionInfo versionInfo_;
      @Override
      public boolean hasVersionInfo() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public AppOuterClass.AppVersionInfo getVersionInfo() {
        return versionInfo_ == null ? AppOuterClass.AppVersionInfo.getDefaultInstance() : versionInfo_;
      }
      private void setVersionInfo(AppOuterClass.AppVersionInfo value) {
        value.getClass();
        versionInfo_ = value;
        bitField0_ |= 0x00000001;
        }
      @SuppressWarnings("ReferenceEquality")
      private void mergeVersionInfo(AppOuterClass.AppVersionInfo value) {
        value.getClass();
        if (versionInfo_ != null &&
            versionInfo_ != AppOuterClass.AppVersionInfo.getDefaultInstance()) {
          versionInfo_ =
            AppOuterClass.AppVersionInfo.newBuilder(versionInfo_).mergeFrom(value).buildPartial();
        } else {
          versionInfo_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearVersionInfo() {  versionInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int META_FIELD_NUMBER = 3;
      private AppOuterClass.MetaInfo meta_;
      @Override
      public boolean hasMeta() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public AppOuterClass.MetaInfo getMeta() {
        return meta_ == null ? AppOuterClass.MetaInfo.getDefaultInstance() : meta_;
      }
      private void setMeta(AppOuterClass.MetaInfo value) {
        value.getClass();
        meta_ = value;
        bitField0_ |= 0x00000002;
        }
      @SuppressWarnings("ReferenceEquality")
      private void mergeMeta(AppOuterClass.MetaInfo value) {
        value.getClass();
        if (meta_ != null &&
            meta_ != AppOuterClass.MetaInfo.getDefaultInstance()) {
          meta_ =
            AppOuterClass.MetaInfo.newBuilder(meta_).mergeFrom(value).buildPartial();
        } else {
          meta_ = value;
        }
        bitField0_ |= 0x00000002;
      }
      private void clearMeta() {  meta_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
      }

      public static final int PROTO_TYPE_FIELD_NUMBER = 4;
      private int protoType_;
      @Override
      public int getProtoTypeValue() {
        return protoType_;
      }
      @Override
      public AppOuterClass.ProtoType getProtoType() {
        AppOuterClass.ProtoType result = AppOuterClass.ProtoType.forNumber(protoType_);
        return result == null ? AppOuterClass.ProtoType.UNRECOGNIZED : result;
      }
      private void setProtoTypeValue(int value) {
          protoType_ = value;
        }
      private void setProtoType(AppOuterClass.ProtoType value) {
        protoType_ = value.getNumber();

      }
      private void clearProtoType() {
        protoType_ = 0;
      }

      public static final int CHANNEL_CODE_FIELD_NUMBER = 5;
      private int channelCode_;
      @Override
      public int getChannelCodeValue() {
        return channelCode_;
      }
      @Override
      public AppOuterClass.Channel getChannelCode() {
        AppOuterClass.Channel result = AppOuterClass.Channel.forNumber(channelCode_);
        return result == null ? AppOuterClass.Channel.UNRECOGNIZED : result;
      }
      private void setChannelCodeValue(int value) {
          channelCode_ = value;
        }
      private void setChannelCode(AppOuterClass.Channel value) {
        channelCode_ = value.getNumber();

      }
      private void clearChannelCode() {
        channelCode_ = 0;
      }

      public static final int VPN_MODE_FIELD_NUMBER = 6;
      private int vpnMode_;
      @Override
      public int getVpnModeValue() {
        return vpnMode_;
      }
      @Override
      public AppOuterClass.VpnMode getVpnMode() {
        AppOuterClass.VpnMode result = AppOuterClass.VpnMode.forNumber(vpnMode_);
        return result == null ? AppOuterClass.VpnMode.UNRECOGNIZED : result;
      }
      private void setVpnModeValue(int value) {
          vpnMode_ = value;
        }
      private void setVpnMode(AppOuterClass.VpnMode value) {
        vpnMode_ = value.getNumber();

      }
      private void clearVpnMode() {
        vpnMode_ = 0;
      }

      public static Request parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Request parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Request parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Request parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Request parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Request prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Request, Builder> implements
          RequestOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public String getSnapshotId() {
          return instance.getSnapshotId();
        }
        @Override
        public com.google.protobuf.ByteString
            getSnapshotIdBytes() {
          return instance.getSnapshotIdBytes();
        }
        public Builder setSnapshotId(
            String value) {
          copyOnWrite();
          instance.setSnapshotId(value);
          return this;
        }
        public Builder setSnapshotIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSnapshotIdBytes(value);
          return this;
        }
        public Builder clearSnapshotId() {
          copyOnWrite();
          instance.clearSnapshotId();
          return this;
        }

        @Override
        public boolean hasVersionInfo() {
          return instance.hasVersionInfo();
        }
        @Override
        public AppOuterClass.AppVersionInfo getVersionInfo() {
          return instance.getVersionInfo();
        }
        public Builder setVersionInfo(AppOuterClass.AppVersionInfo value) {
          copyOnWrite();
          instance.setVersionInfo(value);
          return this;
          }
        public Builder setVersionInfo(
            AppOuterClass.AppVersionInfo.Builder builderForValue) {
          copyOnWrite();
          instance.setVersionInfo(builderForValue.build());
          return this;
        }
        public Builder mergeVersionInfo(AppOuterClass.AppVersionInfo value) {
          copyOnWrite();
          instance.mergeVersionInfo(value);
          return this;
        }
        public Builder clearVersionInfo() {  copyOnWrite();
          instance.clearVersionInfo();
          return this;
        }

        @Override
        public boolean hasMeta() {
          return instance.hasMeta();
        }
        @Override
        public AppOuterClass.MetaInfo getMeta() {
          return instance.getMeta();
        }
        public Builder setMeta(AppOuterClass.MetaInfo value) {
          copyOnWrite();
          instance.setMeta(value);
          return this;
          }
        public Builder setMeta(
            AppOuterClass.MetaInfo.Builder builderForValue) {
          copyOnWrite();
          instance.setMeta(builderForValue.build());
          return this;
        }
        public Builder mergeMeta(AppOuterClass.MetaInfo value) {
          copyOnWrite();
          instance.mergeMeta(value);
          return this;
        }
        public Builder clearMeta() {  copyOnWrite();
          instance.clearMeta();
          return this;
        }

        @Override
        public int getProtoTypeValue() {
          return instance.getProtoTypeValue();
        }
        public Builder setProtoTypeValue(int value) {
          copyOnWrite();
          instance.setProtoTypeValue(value);
          return this;
        }
        @Override
        public AppOuterClass.ProtoType getProtoType() {
          return instance.getProtoType();
        }
        public Builder setProtoType(AppOuterClass.ProtoType value) {
          copyOnWrite();
          instance.setProtoType(value);
          return this;
        }
        public Builder clearProtoType() {
          copyOnWrite();
          instance.clearProtoType();
          return this;
        }

        @Override
        public int getChannelCodeValue() {
          return instance.getChannelCodeValue();
        }
        public Builder setChannelCodeValue(int value) {
          copyOnWrite();
          instance.setChannelCodeValue(value);
          return this;
        }
        @Override
        public AppOuterClass.Channel getChannelCode() {
          return instance.getChannelCode();
        }
        public Builder setChannelCode(AppOuterClass.Channel value) {
          copyOnWrite();
          instance.setChannelCode(value);
          return this;
        }
        public Builder clearChannelCode() {
          copyOnWrite();
          instance.clearChannelCode();
          return this;
        }

        @Override
        public int getVpnModeValue() {
          return instance.getVpnModeValue();
        }
        public Builder setVpnModeValue(int value) {
          copyOnWrite();
          instance.setVpnModeValue(value);
          return this;
        }
        @Override
        public AppOuterClass.VpnMode getVpnMode() {
          return instance.getVpnMode();
        }
        public Builder setVpnMode(AppOuterClass.VpnMode value) {
          copyOnWrite();
          instance.setVpnMode(value);
          return this;
        }
        public Builder clearVpnMode() {
          copyOnWrite();
          instance.clearVpnMode();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Request();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "bitField0_",
                "snapshotId_",
                "versionInfo_",
                "meta_",
                "protoType_",
                "channelCode_",
                "vpnMode_",
              };
              String info =
                  "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u1009\u0001\u0004\f\u0005\f\u0006\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Request> parser = PARSER;
            if (parser == null) {
              synchronized (Request.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Request>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Request DEFAULT_INSTANCE;
      static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Request.class, defaultInstance);
      }

      public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Request> PARSER;

      public static com.google.protobuf.Parser<Request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface RequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      String getSnapshotId();
      com.google.protobuf.ByteString
          getSnapshotIdBytes();

      boolean hasVersionInfo();
      AppOuterClass.AppVersionInfo getVersionInfo();

      boolean hasMeta();
      AppOuterClass.MetaInfo getMeta();

      int getProtoTypeValue();
      AppOuterClass.ProtoType getProtoType();

      int getChannelCodeValue();
      AppOuterClass.Channel getChannelCode();

      int getVpnModeValue();
      AppOuterClass.VpnMode getVpnMode();
    }
    public  static final class Response extends
        com.google.protobuf.GeneratedMessageLite<
            Response, Response.Builder> implements
        ResponseOrBuilder {
      private Response() {
        snapshotId_ = "";
        statusMessage_ = "";
      }
      private int bitField0_;
      public static final int SNAPSHOT_ID_FIELD_NUMBER = 1;
      private String snapshotId_;
      @Override
      public String getSnapshotId() {
        return snapshotId_;
      }
      @Override
      public com.google.protobuf.ByteString
          getSnapshotIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(snapshotId_);
      }
      private void setSnapshotId(
          String value) {
        value.getClass();
        snapshotId_ = value;
      }
      private void setSnapshotIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            snapshotId_ = value.toStringUtf8();

      }
      private void clearSnapshotId() {

        snapshotId_ = getDefaultInstance().getSnapshotId();
      }

      public static final int NODES_FIELD_NUMBER = 2;
      private NodeOuterClass.Nodes nodes_;
      @Override
      public boolean hasNodes() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public NodeOuterClass.Nodes getNodes() {
        return nodes_ == null ? NodeOuterClass.Nodes.getDefaultInstance() : nodes_;
      }
      private void setNodes(NodeOuterClass.Nodes value) {
        value.getClass();
        nodes_ = value;
        bitField0_ |= 0x00000001;
        }
      @SuppressWarnings("ReferenceEquality")
      private void mergeNodes(NodeOuterClass.Nodes value) {
        value.getClass();
        if (nodes_ != null &&
            nodes_ != NodeOuterClass.Nodes.getDefaultInstance()) {
          nodes_ =
            NodeOuterClass.Nodes.newBuilder(nodes_).mergeFrom(value).buildPartial();
        } else {
          nodes_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearNodes() {  nodes_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int STATUS_CODE_FIELD_NUMBER = 3;
      private int statusCode_;
      @Override
      public int getStatusCode() {
        return statusCode_;
      }
      private void setStatusCode(int value) {

        statusCode_ = value;
      }
      private void clearStatusCode() {

        statusCode_ = 0;
      }

      public static final int STATUS_MESSAGE_FIELD_NUMBER = 4;
      private String statusMessage_;
      @Override
      public String getStatusMessage() {
        return statusMessage_;
      }
      @Override
      public com.google.protobuf.ByteString
          getStatusMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(statusMessage_);
      }
      private void setStatusMessage(
          String value) {
        value.getClass();
        statusMessage_ = value;
      }
      private void setStatusMessageBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
            statusMessage_ = value.toStringUtf8();

      }
      private void clearStatusMessage() {

        statusMessage_ = getDefaultInstance().getStatusMessage();
      }

      public static Response parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Response parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Response parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseDelimitedFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Response parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Response parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Response prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Response, Builder> implements
          ResponseOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public String getSnapshotId() {
          return instance.getSnapshotId();
        }
        @Override
        public com.google.protobuf.ByteString
            getSnapshotIdBytes() {
          return instance.getSnapshotIdBytes();
        }
        public Builder setSnapshotId(
            String value) {
          copyOnWrite();
          instance.setSnapshotId(value);
          return this;
        }
        public Builder setSnapshotIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSnapshotIdBytes(value);
          return this;
        }
        public Builder clearSnapshotId() {
          copyOnWrite();
          instance.clearSnapshotId();
          return this;
        }

        @Override
        public boolean hasNodes() {
          return instance.hasNodes();
        }
        @Override
        public NodeOuterClass.Nodes getNodes() {
          return instance.getNodes();
        }
        public Builder setNodes(NodeOuterClass.Nodes value) {
          copyOnWrite();
          instance.setNodes(value);
          return this;
          }
        public Builder setNodes(
            NodeOuterClass.Nodes.Builder builderForValue) {
          copyOnWrite();
          instance.setNodes(builderForValue.build());
          return this;
        }
        public Builder mergeNodes(NodeOuterClass.Nodes value) {
          copyOnWrite();
          instance.mergeNodes(value);
          return this;
        }
        public Builder clearNodes() {  copyOnWrite();
          instance.clearNodes();
          return this;
        }

        @Override
        public int getStatusCode() {
          return instance.getStatusCode();
        }
        public Builder setStatusCode(int value) {
          copyOnWrite();
          instance.setStatusCode(value);
          return this;
        }
        public Builder clearStatusCode() {
          copyOnWrite();
          instance.clearStatusCode();
          return this;
        }

        @Override
        public String getStatusMessage() {
          return instance.getStatusMessage();
        }
        @Override
        public com.google.protobuf.ByteString
            getStatusMessageBytes() {
          return instance.getStatusMessageBytes();
        }
        public Builder setStatusMessage(
            String value) {
          copyOnWrite();
          instance.setStatusMessage(value);
          return this;
        }
        public Builder setStatusMessageBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setStatusMessageBytes(value);
          return this;
        }
        public Builder clearStatusMessage() {
          copyOnWrite();
          instance.clearStatusMessage();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Response();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in the order of the encoded schema below.
              Object[] objects = new Object[] {
                "bitField0_",
                "snapshotId_",
                "nodes_",
                "statusCode_",
                "statusMessage_",
              };
              String info =
                  "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u0004\u0004\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Response> parser = PARSER;
            if (parser == null) {
              synchronized (Response.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Response>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
            throw null;
        }
      }

      private static final Response DEFAULT_INSTANCE;
      static {
        Response defaultInstance = new Response();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Response.class, defaultInstance);
      }

      public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Response> PARSER;

      public static com.google.protobuf.Parser<Response> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      String getSnapshotId();
      com.google.protobuf.ByteString
          getSnapshotIdBytes();

      boolean hasNodes();
      NodeOuterClass.Nodes getNodes();

      int getStatusCode();

      String getStatusMessage();
      com.google.protobuf.ByteString
          getStatusMessageBytes();
    }

    public static GetNodes parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetNodes parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNodes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetNodes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNodes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetNodes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetNodes parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetNodes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetNodes parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetNodes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetNodes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetNodes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetNodes prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetNodes, Builder> implements
        GetNodesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetNodes();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\0\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetNodes> parser = PARSER;
          if (parser == null) {
            synchronized (GetNodes.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetNodes>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        default:
          throw null;
      }
    }

    private static final GetNodes DEFAULT_INSTANCE;
    static {
      GetNodes defaultInstance = new GetNodes();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetNodes.class, defaultInstance);
    }

    public static GetNodes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetNodes> PARSER;

    public static com.google.protobuf.Parser<GetNodes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetNodesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
}
