/*
 * Immutable description of one device: id, name, osName, osVersion, manufacturer and model.
 * equals, hashCode and toString read all six strings in that order, so two snapshots with equal
 * fields compare equal and share a hash.
 */
package app.brisanix;

import future.BuilderKt;

import text.HashUtils;

public final class UserDeviceSnapshot {

    public final String id;

    public final String name;

    public final String osName;

    public final String osVersion;

    public final String manufacturer;

    public final String model;

    public UserDeviceSnapshot(
            String id,
            String name,
            String osName,
            String osVersion,
            String manufacturer,
            String model) {
        this.id = id;
        this.name = name;
        this.osName = osName;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that instanceof UserDeviceSnapshot) {
            UserDeviceSnapshot other = (UserDeviceSnapshot) that;
            // Fields are compared with String.equals one by one, stopping at the first mismatch; a
            // null on this side throws NullPointerException, a null on the other side gives false.
            return this.id.equals(other.id)
                    && this.name.equals(other.name)
                    && this.osName.equals(other.osName)
                    && this.osVersion.equals(other.osVersion)
                    && this.manufacturer.equals(other.manufacturer)
                    && this.model.equals(other.model);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds four nested HashUtils.combine calls that fold in name, osName,
        // osVersion and manufacturer, each with multiplier 31.
        int hashCode =
                HashUtils.combine(
                        HashUtils.combine(
                                HashUtils.combine(
                                        HashUtils.combine(
                                                this.id.hashCode() * 31,
                                                this.name,
                                                31),
                                        this.osName,
                                        31),
                                this.osVersion,
                                31),
                        this.manufacturer,
                        31);
        // model's hash is added last with no multiply; every field is dereferenced, so none may be
        // null.
        return this.model.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // builderOf begins with id and name, appendTo adds osName and osVersion, and finishWith
        // adds manufacturer, model and the closing parenthesis, yielding
        // "UserDeviceSnapshot(id=..., name=..., ..., model=...)".
        StringBuilder sbAppendTo =
                BuilderKt.builderOf(
                        "UserDeviceSnapshot(id=",
                        this.id,
                        ", name=",
                        this.name,
                        ", osName=");
        BuilderKt.appendTo(
                sbAppendTo,
                this.osName,
                ", osVersion=",
                this.osVersion,
                ", manufacturer=");
        return BuilderKt.finishWith(
                sbAppendTo,
                this.manufacturer,
                ", model=",
                this.model,
                ")");
    }
}
