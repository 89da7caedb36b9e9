/*
 * Zero-argument function that builds metadata from a MetadataProvider and an AuthHeaderProvider
 * through BrisaNixMvpGateway.MetadataFactory.buildMetadata. The index given at construction picks
 * a switch branch, but every branch, default included, makes the same call with the same two
 * fields.
 */
package app.brisanix;

import app.auth.AuthHeaderProvider;

import app.metadata.MetadataProvider;

import functions.Function0;

public final class SwitchInvoker implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 8 fall to default, which makes the same call as the
     * numbered cases.
     */
    public final int index;

    public final MetadataProvider first;

    public final AuthHeaderProvider second;

    /**
     * The index comes last in the parameter list but is stored first; the providers are kept as
     * given.
     */
    public SwitchInvoker(MetadataProvider metadataProvider, AuthHeaderProvider authHeaderProvider, int i) {
        this.index = i;
        this.first = metadataProvider;
        this.second = authHeaderProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 1:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 2:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 3:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 4:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 5:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 6:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 7:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            case 8:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
            default:
                return BrisaNixMvpGateway.MetadataFactory.buildMetadata(this.first, this.second);
        }
    }
}
