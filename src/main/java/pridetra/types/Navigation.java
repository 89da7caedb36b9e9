package pridetra.types;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Navigation {
    private Navigation() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class NavigationLink extends GeneratedMessageLite<NavigationLink, NavigationLink.Builder> implements NavigationLinkOrBuilder {
        public static final int BANNER_FIELD_NUMBER = 6;
        public static final int BANNER_RESOURCE_ID_FIELD_NUMBER = 8;
        private static final NavigationLink DEFAULT_INSTANCE;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LOGO_FIELD_NUMBER = 5;
        public static final int LOGO_RESOURCE_ID_FIELD_NUMBER = 7;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<NavigationLink> PARSER = null;
        public static final int URL_FIELD_NUMBER = 4;
        private String banner_ = "";
        private String bannerResourceId_ = "";
        private String description_ = "";
        private int id_;
        private String logoResourceId_ = "";
        private String logo_ = "";
        private String name_ = "";
        private String url_ = "";

        private NavigationLink() {
        }

        static {
            NavigationLink navigationLink = new NavigationLink();
            DEFAULT_INSTANCE = navigationLink;
            GeneratedMessageLite.registerDefaultInstance(NavigationLink.class, navigationLink);
        }

        @Override
        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            if (value != null) {
                this.name_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.name_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getDescription() {
            return this.description_;
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ByteString.copyFromUtf8(this.description_);
        }

        private void setDescription(String value) {
            if (value != null) {
                this.description_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDescription() {
            this.description_ = getDefaultInstance().getDescription();
        }

        private void setDescriptionBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.description_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getUrl() {
            return this.url_;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String value) {
            if (value != null) {
                this.url_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUrl() {
            this.url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.url_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getLogo() {
            return this.logo_;
        }

        @Override
        public ByteString getLogoBytes() {
            return ByteString.copyFromUtf8(this.logo_);
        }

        private void setLogo(String value) {
            if (value != null) {
                this.logo_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearLogo() {
            this.logo_ = getDefaultInstance().getLogo();
        }

        private void setLogoBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.logo_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getBanner() {
            return this.banner_;
        }

        @Override
        public ByteString getBannerBytes() {
            return ByteString.copyFromUtf8(this.banner_);
        }

        private void setBanner(String value) {
            if (value != null) {
                this.banner_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearBanner() {
            this.banner_ = getDefaultInstance().getBanner();
        }

        private void setBannerBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.banner_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getLogoResourceId() {
            return this.logoResourceId_;
        }

        @Override
        public ByteString getLogoResourceIdBytes() {
            return ByteString.copyFromUtf8(this.logoResourceId_);
        }

        private void setLogoResourceId(String value) {
            if (value != null) {
                this.logoResourceId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearLogoResourceId() {
            this.logoResourceId_ = getDefaultInstance().getLogoResourceId();
        }

        private void setLogoResourceIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.logoResourceId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getBannerResourceId() {
            return this.bannerResourceId_;
        }

        @Override
        public ByteString getBannerResourceIdBytes() {
            return ByteString.copyFromUtf8(this.bannerResourceId_);
        }

        private void setBannerResourceId(String value) {
            if (value != null) {
                this.bannerResourceId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearBannerResourceId() {
            this.bannerResourceId_ = getDefaultInstance().getBannerResourceId();
        }

        private void setBannerResourceIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.bannerResourceId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        // Static accessors used by the Builder to reach the private mutators.
        public static void clearBanner(NavigationLink link) {
            link.clearBanner();
        }

        public static void clearBannerResourceId(NavigationLink link) {
            link.clearBannerResourceId();
        }

        public static void clearDescription(NavigationLink link) {
            link.clearDescription();
        }

        public static void clearId(NavigationLink link) {
            link.clearId();
        }

        public static void clearLogo(NavigationLink link) {
            link.clearLogo();
        }

        public static void clearLogoResourceId(NavigationLink link) {
            link.clearLogoResourceId();
        }

        public static void clearName(NavigationLink link) {
            link.clearName();
        }

        public static void clearUrl(NavigationLink link) {
            link.clearUrl();
        }

        public static void setBanner(NavigationLink link, String value) {
            link.setBanner(value);
        }

        public static void setBannerBytes(NavigationLink link, ByteString value) {
            link.setBannerBytes(value);
        }

        public static void setBannerResourceId(NavigationLink link, String value) {
            link.setBannerResourceId(value);
        }

        public static void setBannerResourceIdBytes(NavigationLink link, ByteString value) {
            link.setBannerResourceIdBytes(value);
        }

        public static void setDescription(NavigationLink link, String value) {
            link.setDescription(value);
        }

        public static void setDescriptionBytes(NavigationLink link, ByteString value) {
            link.setDescriptionBytes(value);
        }

        public static void setId(int value, NavigationLink link) {
            link.setId(value);
        }

        public static void setLogo(NavigationLink link, String value) {
            link.setLogo(value);
        }

        public static void setLogoBytes(NavigationLink link, ByteString value) {
            link.setLogoBytes(value);
        }

        public static void setLogoResourceId(NavigationLink link, String value) {
            link.setLogoResourceId(value);
        }

        public static void setLogoResourceIdBytes(NavigationLink link, ByteString value) {
            link.setLogoResourceIdBytes(value);
        }

        public static void setName(NavigationLink link, String value) {
            link.setName(value);
        }

        public static void setNameBytes(NavigationLink link, ByteString value) {
            link.setNameBytes(value);
        }

        public static void setUrl(NavigationLink link, String value) {
            link.setUrl(value);
        }

        public static void setUrlBytes(NavigationLink link, ByteString value) {
            link.setUrlBytes(value);
        }

        public static NavigationLink defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NavigationLink parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationLink parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationLink parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationLink parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationLink parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationLink parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationLink parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationLink parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationLink parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationLink parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationLink parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationLink parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NavigationLink prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NavigationLink, Builder> implements NavigationLinkOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(NavigationLink.DEFAULT_INSTANCE);
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public int getId() {
                return this.instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                NavigationLink.setId(value, this.instance);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                NavigationLink.clearId(this.instance);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public String getName() {
                return this.instance.getName();
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                NavigationLink.setName(this.instance, value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                NavigationLink.clearName(this.instance);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                NavigationLink.setNameBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public String getDescription() {
                return this.instance.getDescription();
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public ByteString getDescriptionBytes() {
                return this.instance.getDescriptionBytes();
            }

            public Builder setDescription(String value) {
                copyOnWrite();
                NavigationLink.setDescription(this.instance, value);
                return this;
            }

            public Builder clearDescription() {
                copyOnWrite();
                NavigationLink.clearDescription(this.instance);
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                copyOnWrite();
                NavigationLink.setDescriptionBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                NavigationLink.setUrl(this.instance, value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                NavigationLink.clearUrl(this.instance);
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                NavigationLink.setUrlBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public String getLogo() {
                return this.instance.getLogo();
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public ByteString getLogoBytes() {
                return this.instance.getLogoBytes();
            }

            public Builder setLogo(String value) {
                copyOnWrite();
                NavigationLink.setLogo(this.instance, value);
                return this;
            }

            public Builder clearLogo() {
                copyOnWrite();
                NavigationLink.clearLogo(this.instance);
                return this;
            }

            public Builder setLogoBytes(ByteString value) {
                copyOnWrite();
                NavigationLink.setLogoBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public String getBanner() {
                return this.instance.getBanner();
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public ByteString getBannerBytes() {
                return this.instance.getBannerBytes();
            }

            public Builder setBanner(String value) {
                copyOnWrite();
                NavigationLink.setBanner(this.instance, value);
                return this;
            }

            public Builder clearBanner() {
                copyOnWrite();
                NavigationLink.clearBanner(this.instance);
                return this;
            }

            public Builder setBannerBytes(ByteString value) {
                copyOnWrite();
                NavigationLink.setBannerBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public String getLogoResourceId() {
                return this.instance.getLogoResourceId();
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public ByteString getLogoResourceIdBytes() {
                return this.instance.getLogoResourceIdBytes();
            }

            public Builder setLogoResourceId(String value) {
                copyOnWrite();
                NavigationLink.setLogoResourceId(this.instance, value);
                return this;
            }

            public Builder clearLogoResourceId() {
                copyOnWrite();
                NavigationLink.clearLogoResourceId(this.instance);
                return this;
            }

            public Builder setLogoResourceIdBytes(ByteString value) {
                copyOnWrite();
                NavigationLink.setLogoResourceIdBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public String getBannerResourceId() {
                return this.instance.getBannerResourceId();
            }

            @Override // pridetra.types.Navigation.NavigationLinkOrBuilder
            public ByteString getBannerResourceIdBytes() {
                return this.instance.getBannerResourceIdBytes();
            }

            public Builder setBannerResourceId(String value) {
                copyOnWrite();
                NavigationLink.setBannerResourceId(this.instance, value);
                return this;
            }

            public Builder clearBannerResourceId() {
                copyOnWrite();
                NavigationLink.clearBannerResourceId(this.instance);
                return this;
            }

            public Builder setBannerResourceIdBytes(ByteString value) {
                copyOnWrite();
                NavigationLink.setBannerResourceIdBytes(this.instance, value);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NavigationLink();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "name_", "description_", "url_", "logo_", "banner_", "logoResourceId_",
                            "bannerResourceId_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (NavigationLink.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static NavigationLink getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NavigationLink> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NavigationLinkOrBuilder extends MessageLiteOrBuilder {
        String getBanner();

        ByteString getBannerBytes();

        String getBannerResourceId();

        ByteString getBannerResourceIdBytes();

        String getDescription();

        ByteString getDescriptionBytes();

        int getId();

        String getLogo();

        ByteString getLogoBytes();

        String getLogoResourceId();

        ByteString getLogoResourceIdBytes();

        String getName();

        ByteString getNameBytes();

        String getUrl();

        ByteString getUrlBytes();
    }

    public static final class NavigationCategory extends GeneratedMessageLite<NavigationCategory, NavigationCategory.Builder> implements NavigationCategoryOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LOGO_FIELD_NUMBER = 3;
        public static final int LOGO_RESOURCE_ID_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 2;
        private static final NavigationCategory DEFAULT_INSTANCE;
        private static volatile Parser<NavigationCategory> PARSER;
        private int id_;
        private String logoResourceId_ = "";
        private String logo_ = "";
        private String name_ = "";

        private NavigationCategory() {
        }

        static {
            NavigationCategory navigationCategory = new NavigationCategory();
            DEFAULT_INSTANCE = navigationCategory;
            GeneratedMessageLite.registerDefaultInstance(NavigationCategory.class, navigationCategory);
        }

        @Override
        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            if (value != null) {
                this.name_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.name_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getLogo() {
            return this.logo_;
        }

        @Override
        public ByteString getLogoBytes() {
            return ByteString.copyFromUtf8(this.logo_);
        }

        private void setLogo(String value) {
            if (value != null) {
                this.logo_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearLogo() {
            this.logo_ = getDefaultInstance().getLogo();
        }

        private void setLogoBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.logo_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getLogoResourceId() {
            return this.logoResourceId_;
        }

        @Override
        public ByteString getLogoResourceIdBytes() {
            return ByteString.copyFromUtf8(this.logoResourceId_);
        }

        private void setLogoResourceId(String value) {
            if (value != null) {
                this.logoResourceId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearLogoResourceId() {
            this.logoResourceId_ = getDefaultInstance().getLogoResourceId();
        }

        private void setLogoResourceIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.logoResourceId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        // Static accessors used by the Builder to reach the private mutators.
        public static void clearId(NavigationCategory category) {
            category.clearId();
        }

        public static void clearLogo(NavigationCategory category) {
            category.clearLogo();
        }

        public static void clearLogoResourceId(NavigationCategory category) {
            category.clearLogoResourceId();
        }

        public static void clearName(NavigationCategory category) {
            category.clearName();
        }

        public static void setId(int value, NavigationCategory category) {
            category.setId(value);
        }

        public static void setLogo(NavigationCategory category, String value) {
            category.setLogo(value);
        }

        public static void setLogoBytes(NavigationCategory category, ByteString value) {
            category.setLogoBytes(value);
        }

        public static void setLogoResourceId(NavigationCategory category, String value) {
            category.setLogoResourceId(value);
        }

        public static void setLogoResourceIdBytes(NavigationCategory category, ByteString value) {
            category.setLogoResourceIdBytes(value);
        }

        public static void setName(NavigationCategory category, String value) {
            category.setName(value);
        }

        public static void setNameBytes(NavigationCategory category, ByteString value) {
            category.setNameBytes(value);
        }

        public static NavigationCategory defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NavigationCategory parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationCategory parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationCategory parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationCategory parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationCategory parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationCategory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationCategory parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationCategory parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationCategory parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationCategory parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationCategory parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationCategory parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NavigationCategory prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NavigationCategory, Builder> implements NavigationCategoryOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(NavigationCategory.DEFAULT_INSTANCE);
            }

            @Override // pridetra.types.Navigation.NavigationCategoryOrBuilder
            public int getId() {
                return this.instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                NavigationCategory.setId(value, this.instance);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                NavigationCategory.clearId(this.instance);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationCategoryOrBuilder
            public String getName() {
                return this.instance.getName();
            }

            @Override // pridetra.types.Navigation.NavigationCategoryOrBuilder
            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                NavigationCategory.setName(this.instance, value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                NavigationCategory.clearName(this.instance);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                NavigationCategory.setNameBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationCategoryOrBuilder
            public String getLogo() {
                return this.instance.getLogo();
            }

            @Override // pridetra.types.Navigation.NavigationCategoryOrBuilder
            public ByteString getLogoBytes() {
                return this.instance.getLogoBytes();
            }

            public Builder setLogo(String value) {
                copyOnWrite();
                NavigationCategory.setLogo(this.instance, value);
                return this;
            }

            public Builder clearLogo() {
                copyOnWrite();
                NavigationCategory.clearLogo(this.instance);
                return this;
            }

            public Builder setLogoBytes(ByteString value) {
                copyOnWrite();
                NavigationCategory.setLogoBytes(this.instance, value);
                return this;
            }

            @Override // pridetra.types.Navigation.NavigationCategoryOrBuilder
            public String getLogoResourceId() {
                return this.instance.getLogoResourceId();
            }

            @Override // pridetra.types.Navigation.NavigationCategoryOrBuilder
            public ByteString getLogoResourceIdBytes() {
                return this.instance.getLogoResourceIdBytes();
            }

            public Builder setLogoResourceId(String value) {
                copyOnWrite();
                NavigationCategory.setLogoResourceId(this.instance, value);
                return this;
            }

            public Builder clearLogoResourceId() {
                copyOnWrite();
                NavigationCategory.clearLogoResourceId(this.instance);
                return this;
            }

            public Builder setLogoResourceIdBytes(ByteString value) {
                copyOnWrite();
                NavigationCategory.setLogoResourceIdBytes(this.instance, value);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NavigationCategory();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "name_", "logo_", "logoResourceId_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (NavigationCategory.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static NavigationCategory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NavigationCategory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NavigationCategoryOrBuilder extends MessageLiteOrBuilder {
        int getId();

        String getLogo();

        ByteString getLogoBytes();

        String getLogoResourceId();

        ByteString getLogoResourceIdBytes();

        String getName();

        ByteString getNameBytes();
    }
}
