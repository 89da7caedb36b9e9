/*
 * Stores one node snapshot per listing tier as a JSON file in a nodes folder under the app's files
 * directory, named after the tier's slot. write serialises a snapshot with NodeSnapshotJson.toJson
 * and replaces that tier's file. read loads the file and parses it with NodeSnapshotJson.parse,
 * and it returns null for a missing file or any parse failure instead of throwing. The keys
 * written by toJson and read by parse must stay in step. A key renamed on one side reads back
 * through opt* as empty, zero or false, and for tier or metadata it makes read return null.
 */
package app.nodes;

import android.content.Context;

import com.galsalin.domain.model.NodeListingTier;
import com.galsalin.domain.model.NodeSnapshot;
import com.galsalin.domain.model.NodeSnapshotSource;
import com.galsalin.domain.model.VpnCountry;
import com.galsalin.domain.model.VpnMetadata;
import com.galsalin.domain.model.VpnNode;
import com.galsalin.domain.model.VpsGroup;

import kotlin.Result;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NodeCache {
    /**
     * The folder is created only by write, so reading has to cope with the folder not existing
     * yet.
     */
    public final File directory;

    public NodeCache(Context context) {
        context.getClass();
        // Using the application context's files directory gives the same path whichever Context is
        // passed in.
        directory = new File(context.getApplicationContext().getFilesDir(), "nodes");
    }

    public final File fileFor(NodeListingTier tier) {
        // Tiers whose getSlot() values are equal share one file. For example, a slot of x maps to
        // nodes/x.json.
        String fileName = tier.getSlot() + ".json";
        File dir = this.directory;
        return new File(dir, fileName);
    }

    public final NodeSnapshot read(NodeListingTier tier) {
        tier.getClass();
        File file = fileFor(tier);
        // A missing file means nothing is cached for this tier yet, and it is reported as null,
        // not as an exception.
        boolean exists = file.exists();
        Object fallback = null;
        if (!exists) {
            return null;
        }
        Object parsed;
        // Any Throwable from reading or parsing is caught and becomes null, for example an I/O
        // error, malformed JSON or a missing metadata object.
        try {
            // An unknown tier also ends up here as null, because parse throws on it.
            parsed = NodeSnapshotJson.parse(FilesKt.readText(file, Charsets.UTF_8));
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        // The returned snapshot carries the tier recorded in the file itself.
        return (NodeSnapshot) (!(parsed instanceof Result.Failure) ? parsed : fallback);
    }

    public final void write(NodeSnapshot snapshot) throws IOException, JSONException {
        // mkdirs creates the folder on the first write. If it cannot, writeText below fails with
        // an exception.
        directory.mkdirs();
        // The file is chosen by the snapshot's own tier, so a later read of that tier finds this
        // file.
        File file = fileFor(snapshot.getTier());
        String json = NodeSnapshotJson.toJson(snapshot).toString();
        json.getClass();
        // Unlike read, write lets I/O and JSON errors reach the caller. writeText replaces any
        // earlier content of the file.
        FilesKt.writeText(file, json, Charsets.UTF_8);
    }

    public abstract static class NodeSnapshotJson {
        /**
         * Rebuilds a NodeSnapshot from the layout that toJson writes. Only tier and metadata are
         * required: a tier that fromSlot does not know leads to IllegalStateException, and a
         * missing metadata object leads to JSONException. Every other field falls back to a
         * default from the opt methods.
         */
        public static NodeSnapshot parse(String json) throws JSONException {
            JSONObject object = new JSONObject(json);
            NodeListingTier.Companion companion = NodeListingTier.Companion;
            // optString gives an empty string when tier is absent. fromSlot then decides whether
            // the value is known, and a null result goes to the exception at the end.
            String tierSlot = object.optString("tier");
            tierSlot.getClass();
            NodeListingTier tier = companion.fromSlot(tierSlot);
            if (tier != null) {
                Object sourceOrFailure;
                try {
                    String sourceName = object.optString("source");
                    sourceName.getClass();
                    // valueOf needs the exact constant name that toJson writes with name(). A
                    // missing source arrives as an empty string, valueOf throws, and the catch
                    // turns that into the NETWORK fallback.
                    sourceOrFailure = NodeSnapshotSource.valueOf(sourceName);
                } catch (Throwable e) {
                    sourceOrFailure = new Result.Failure(e);
                }
                NodeSnapshotSource fallbackSource = NodeSnapshotSource.NETWORK;
                NodeSnapshotSource source = (NodeSnapshotSource) (sourceOrFailure instanceof Result.Failure ? fallbackSource : sourceOrFailure);
                // optLong returns 0 when savedAtMs is missing or not numeric.
                long savedAtMs = object.optLong("savedAtMs");
                // getJSONObject throws when metadata is missing or is not an object, and read
                // turns that into null.
                JSONObject metadataJson = object.getJSONObject("metadata");
                metadataJson.getClass();
                Iterable countriesJson = JsonUtils.objects(metadataJson.optJSONArray("countries"));
                int countryCount = 10;
                // 10 is only the starting capacity. The list grows to hold however many countries
                // the array contains.
                ArrayList<VpnCountry> countries = new ArrayList<>(countryCount);
                for (JSONObject countryJson : (Iterable<JSONObject>) countriesJson) {
                    String id = countryJson.optString("id");
                    id.getClass();
                    String name = countryJson.optString("name");
                    name.getClass();
                    JSONObject localizedJson = countryJson.optJSONObject("localizedNames");
                    Map localizedNames;
                    // A missing localizedNames gives an empty mutable map instead of null.
                    if (localizedJson == null) {
                        localizedNames = new HashMap();
                    } else {
                        Iterator<String> keys = localizedJson.keys();
                        keys.getClass();
                        localizedNames = JsonUtils.intKeyedStrings(keys, localizedJson);
                    }
                    // A missing cityCount reads as 0. flagCode and continent are read with
                    // optStringOrNull, because toJson leaves them out when they are null.
                    int cityCount = countryJson.optInt("cityCount");
                    String flagCode = JsonUtils.optStringOrNull("flagCode", countryJson);
                    String continent = JsonUtils.optStringOrNull("continent", countryJson);
                    countries.add(new VpnCountry(id, name, localizedNames, cityCount, flagCode, continent));
                }
                Iterable groupsJson = JsonUtils.objects(metadataJson.optJSONArray("vpsGroups"));
                int groupCount = 10;
                // Groups are read the same way as countries, with the same rule for a missing
                // localizedNames.
                ArrayList<VpsGroup> vpsGroups = new ArrayList<>(groupCount);
                for (JSONObject groupJson : (Iterable<JSONObject>) groupsJson) {
                    String id = groupJson.optString("id");
                    id.getClass();
                    String name = groupJson.optString("name");
                    name.getClass();
                    JSONObject localizedJson = groupJson.optJSONObject("localizedNames");
                    Map localizedNames;
                    if (localizedJson == null) {
                        localizedNames = new HashMap();
                    } else {
                        Iterator<String> keys = localizedJson.keys();
                        keys.getClass();
                        localizedNames = JsonUtils.intKeyedStrings(keys, localizedJson);
                    }
                    String zoneId = groupJson.optString("zoneId");
                    zoneId.getClass();
                    int zoneIndex = groupJson.optInt("zoneIndex");
                    int nodeCount = groupJson.optInt("nodeCount");
                    // optBoolean returns false, so a group without isSvip gets false.
                    boolean isSvip = groupJson.optBoolean("isSvip");
                    List tags = JsonUtils.stringList(groupJson.optJSONArray("tags"));
                    vpsGroups.add(new VpsGroup(id, name, localizedNames, zoneId, zoneIndex, nodeCount, isSvip, tags));
                }
                Iterable nodesJson = JsonUtils.objects(metadataJson.optJSONArray("nodes"));
                int nodeTotal = 10;
                ArrayList<VpnNode> nodes = new ArrayList<>(nodeTotal);
                for (JSONObject nodeJson : (Iterable<JSONObject>) nodesJson) {
                    String id = nodeJson.optString("id");
                    id.getClass();
                    String zoneId = nodeJson.optString("zoneId");
                    zoneId.getClass();
                    int zoneIndex = nodeJson.optInt("zoneIndex");
                    String protocol = nodeJson.optString("protocol");
                    protocol.getClass();
                    String serverHost = nodeJson.optString("serverHost");
                    serverHost.getClass();
                    // A missing serverPort reads as 0 and a missing required string reads as an
                    // empty string, so the node is still built and not skipped.
                    int serverPort = nodeJson.optInt("serverPort");
                    String wsPath = nodeJson.optString("wsPath");
                    wsPath.getClass();
                    String password = nodeJson.optString("password");
                    password.getClass();
                    String flow = JsonUtils.optStringOrNull("flow", nodeJson);
                    String sni = JsonUtils.optStringOrNull("sni", nodeJson);
                    String realityPublicKey = JsonUtils.optStringOrNull("realityPublicKey", nodeJson);
                    String realityShortId = JsonUtils.optStringOrNull("realityShortId", nodeJson);
                    String nodeType = JsonUtils.optStringOrNull("nodeType", nodeJson);
                    List tags = JsonUtils.stringList(nodeJson.optJSONArray("tags"));
                    nodes.add(new VpnNode(id, zoneId, zoneIndex, protocol, serverHost, serverPort, wsPath, password, flow, sni, realityPublicKey, realityShortId, nodeType, tags));
                }
                String snapshotId = JsonUtils.optStringOrNull("snapshotId", metadataJson);
                // isNull is true both for a missing key and for JSON null, so either case gives
                // null here.
                String svipSnapshotId = metadataJson.isNull("svipSnapshotId") ? null : metadataJson.optString("svipSnapshotId");
                VpnMetadata metadata = new VpnMetadata(countries, vpsGroups, nodes, snapshotId, svipSnapshotId);
                return new NodeSnapshot(tier, source, savedAtMs, metadata);
            }
            // Reached only when fromSlot returns null. The message repeats the raw tier text.
            throw new IllegalStateException("unknown tier: " + object.optString("tier"));
        }

        /**
         * Writes the layout that parse reads. Required fields use put, and nullable ones use
         * putOpt, which leaves the key out when the value is null.
         */
        public static JSONObject toJson(NodeSnapshot snapshot) throws JSONException {
            JSONObject root = new JSONObject().put("tier", snapshot.getTier().getSlot())
                    .put("source", snapshot.getSource().name()).put("savedAtMs", snapshot.getSavedAtMs());
            VpnMetadata metadata = snapshot.getMetadata();
            JSONObject metadataJson = new JSONObject();
            JSONArray countries = new JSONArray();
            for (VpnCountry country : metadata.getCountries()) {
                JSONObject countryJson = new JSONObject().put("id", country.getId()).put("name", country.getName())
                        .put("localizedNames", JsonUtils.toJsonObject(country.getLocalizedNames()))
                        .put("cityCount", country.getCityCount()).putOpt("flagCode", country.getFlagCode())
                        .putOpt("continent", country.getContinent());
                countryJson.getClass();
                countries.put(countryJson);
            }
            // org.json's put returns the same object, so withCountries, withGroups and withNodes
            // all refer to metadataJson.
            JSONObject withCountries = metadataJson.put("countries", countries);
            JSONArray groups = new JSONArray();
            for (VpsGroup group : metadata.getVpsGroups()) {
                // tags becomes a JSON array built from the group's tag list, and parse reads it
                // back with JsonUtils.stringList.
                JSONObject groupJson = new JSONObject().put("id", group.getId()).put("name", group.getName())
                        .put("localizedNames", JsonUtils.toJsonObject(group.getLocalizedNames())).put("zoneId", group.getZoneId())
                        .put("zoneIndex", group.getZoneIndex()).put("nodeCount", group.getNodeCount())
                        .put("isSvip", group.isSvip()).put("tags", new JSONArray(group.getTags()));
                groupJson.getClass();
                groups.put(groupJson);
            }
            JSONObject withGroups = withCountries.put("vpsGroups", groups);
            JSONArray nodes = new JSONArray();
            for (VpnNode node : metadata.getNodes()) {
                // These key names must match the ones parse reads for nodes. For example,
                // serverPort is written as an int and read with optInt.
                JSONObject nodeJson = new JSONObject().put("id", node.getId()).put("zoneId", node.getZoneId())
                        .put("zoneIndex", node.getZoneIndex()).put("protocol", node.getProtocol())
                        .put("serverHost", node.getServerHost()).put("serverPort", node.getServerPort())
                        .put("wsPath", node.getWsPath()).put("password", node.getPassword())
                        .putOpt("flow", node.getFlow()).putOpt("sni", node.getSni())
                        .putOpt("realityPublicKey", node.getRealityPublicKey())
                        .putOpt("realityShortId", node.getRealityShortId()).putOpt("nodeType", node.getNodeType())
                        .put("tags", new JSONArray(node.getTags()));
                nodeJson.getClass();
                nodes.put(nodeJson);
            }
            // snapshotId and svipSnapshotId are left out when null, and parse reads their absence
            // back as null.
            JSONObject withNodes = withGroups.put("nodes", nodes).putOpt("snapshotId", metadata.getSnapshotId())
                    .putOpt("svipSnapshotId", metadata.getSvipSnapshotId());
            withNodes.getClass();
            // root.put also returns root, so result is the object started at the top with tier,
            // source and savedAtMs.
            JSONObject result = root.put("metadata", withNodes);
            result.getClass();
            return result;
        }
    }
}
