/*
 * Holder for four precomputed node-list collections with value equality: two instances are equal
 * when all four collections are equal, element by element.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

final class PreparedNodeListData {
    public final LinkedHashMap groupsByZoneAll;
    public final LinkedHashMap groupsByZoneActive;
    public final ArrayList sortedCountriesAll;
    public final ArrayList countriesWithActiveGroups;

    public PreparedNodeListData(LinkedHashMap groupsByZoneAll, LinkedHashMap groupsByZoneActive,
            ArrayList sortedCountriesAll, ArrayList countriesWithActiveGroups) {
        this.groupsByZoneAll = groupsByZoneAll;
        this.groupsByZoneActive = groupsByZoneActive;
        this.sortedCountriesAll = sortedCountriesAll;
        this.countriesWithActiveGroups = countriesWithActiveGroups;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreparedNodeListData) {
                PreparedNodeListData other1 = (PreparedNodeListData) other;
                // Fields are compared in declaration order, and the && chain stops at the first
                // mismatch. The collections' own equals is used, so a null field throws
                // NullPointerException here.
                return this.groupsByZoneAll.equals(other1.groupsByZoneAll)
                        && this.groupsByZoneActive.equals(other1.groupsByZoneActive)
                        && this.sortedCountriesAll.equals(other1.sortedCountriesAll)
                        && this.countriesWithActiveGroups.equals(other1.countriesWithActiveGroups);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes as ((all*31 + active)*31 + sorted)*31 + withActive in int
        // arithmetic, wrapping on overflow. For example, hashes 1, 2, 3 and 4 give
        // ((31+2)*31+3)*31+4 = 31810. The collections are mutable, so changing one after the
        // instance is used as a hash key changes this value.
        return this.countriesWithActiveGroups.hashCode() + ((this.sortedCountriesAll.hashCode()
                + ((this.groupsByZoneActive.hashCode() + (this.groupsByZoneAll.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PreparedNodeListData(groupsByZoneAll=" + this.groupsByZoneAll + ", groupsByZoneActive="
                + this.groupsByZoneActive + ", sortedCountriesAll=" + this.sortedCountriesAll
                + ", countriesWithActiveGroups=" + this.countriesWithActiveGroups + ")";
    }
}
