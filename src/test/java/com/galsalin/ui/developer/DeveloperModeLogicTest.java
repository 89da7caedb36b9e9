/*
 * Robolectric checks of the developer screen's helpers in DeveloperModeLogicKt. They cover
 * collecting and muting gRPC methods, filtering and formatting the gRPC and network logs, the
 * follow collector and connection filters. They also cover writing text to a picked document,
 * validating and indenting JSON, and the node-listing diagnostic rows. setUp clears the app's
 * shared preferences before every test, so the muting test starts from an empty set. Every log
 * entry comes from call, which varies only the id, method and error flag.
 */
package com.galsalin.ui.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.galsalin.brisanix.util.GrpcLogEntry;
import com.galsalin.coreengine.debug.RalsaVoConnectionSnapshot;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the developer screen's jobs rest on: muting, log filters and follow, export, config checks. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperModeLogicTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("galsalin_prefs", Context.MODE_PRIVATE);
        // commit writes the cleared preferences at once, so no stored muted set survives from an
        // earlier test.
        prefs.edit().clear().commit();
    }

    /**
     * Builds a log entry whose time is id × 1000 and whose duration is 12 ms. A failed entry
     * carries an UNAVAILABLE error text that the query tests search for.
     */
    private static GrpcLogEntry call(long id, String method, boolean error) {
        return new GrpcLogEntry(id, UUID.randomUUID(), 1_000L * id, method, "127.0.0.1:50051",
                Collections.emptyList(), "", Collections.emptyList(), "", Collections.emptyList(), 12L, error,
                error ? "code=UNAVAILABLE desc=down" : null);
    }

    @Test
    public void mutingAMethodPersistsToThePrefAndTogglingAgainUnmutes() {
        List<GrpcLogEntry> log = Arrays.asList(call(1, "nodes.v2.Api/List", false), call(2, "auth.Api/Login", false),
                call(3, "nodes.v2.Api/List", true));
        // Three entries name two distinct methods, and the result lists each method once, in
        // alphabetical order.
        assertEquals(Arrays.asList("auth.Api/Login", "nodes.v2.Api/List"), DeveloperModeLogicKt.seenGrpcMethods(log));

        // Toggling a method that is not muted adds it. The same set is stored under
        // muted_grpc_methods and read back by loadMutedGrpcMethods.
        Set<String> muted = DeveloperModeLogicKt.toggleMutedGrpcMethod(context, "nodes.v2.Api/List");
        assertEquals(Collections.singleton("nodes.v2.Api/List"), muted);
        assertEquals(muted, prefs.getStringSet("muted_grpc_methods", null));
        assertEquals(muted, DeveloperModeLogicKt.loadMutedGrpcMethods(context));

        // A second toggle removes the method. An empty set is then stored rather than none, since
        // calling isEmpty on the stored value would fail on null.
        assertTrue(DeveloperModeLogicKt.toggleMutedGrpcMethod(context, "nodes.v2.Api/List").isEmpty());
        assertTrue(prefs.getStringSet("muted_grpc_methods", null).isEmpty());
    }

    @Test
    public void grpcLogFilterKeepsFailedCallsAndMatchesTheQueryOnMethodHostAndError() {
        List<GrpcLogEntry> log = Arrays.asList(call(1, "nodes.v2.Api/List", false), call(2, "auth.Api/Login", true));
        // An empty query with ALL keeps every entry.
        assertEquals(2, DeveloperModeLogicKt.filterLogEntries(log, "", LogFilter.ALL).size());
        assertEquals(Collections.singletonList(log.get(1)), DeveloperModeLogicKt.filterLogEntries(log, "", LogFilter.ERROR));
        // The query is trimmed and matched without regard to case, so " NODES " finds
        // nodes.v2.Api/List.
        assertEquals(Collections.singletonList(log.get(0)), DeveloperModeLogicKt.filterLogEntries(log, " NODES ", LogFilter.ALL));
        // The error text is searched as well, so "unavailable" matches only the failed entry.
        assertEquals(Collections.singletonList(log.get(1)), DeveloperModeLogicKt.filterLogEntries(log, "unavailable", LogFilter.ALL));
        // Query and filter must both hold: the only nodes entry did not fail, so ERROR leaves
        // nothing.
        assertTrue(DeveloperModeLogicKt.filterLogEntries(log, "nodes", LogFilter.ERROR).isEmpty());
        // A failed entry is formatted as FAILED, then the method, then the duration in
        // milliseconds.
        assertTrue(DeveloperModeLogicKt.formatLogEntry(log.get(1)).contains("FAILED auth.Api/Login (12ms)"));
    }

    @Test
    public void networkLogFiltersGoByDetectedLevelAndQuery() {
        List<String> lines = Arrays.asList("ERROR[0001] dns: exchange failed", "WARN[0002] slow outbound", "INFO[0003] router: started",
                "DEBUG[0004] dns: cache hit", "plain line");
        // A line with no level prefix is detected as ALL.
        assertEquals(LogFilter.ALL, DeveloperModeLogicKt.detectLogFilter("plain line"));
        assertEquals(lines, DeveloperModeLogicKt.filterHosts(lines, "", LogFilter.ALL));
        // ERROR keeps only the ERROR line; the plain line does not count as an error.
        assertEquals(Collections.singletonList(lines.get(0)), DeveloperModeLogicKt.filterHosts(lines, "", LogFilter.ERROR));
        // "DNS" matches without regard to case, and DEBUG narrows the result to the cache-hit
        // line.
        assertEquals(Collections.singletonList(lines.get(3)), DeveloperModeLogicKt.filterHosts(lines, "DNS", LogFilter.DEBUG));
        // With ALL, the query alone picks both dns lines, whatever their level.
        assertEquals(Arrays.asList(lines.get(0), lines.get(3)), DeveloperModeLogicKt.filterHosts(lines, "dns", LogFilter.ALL));
    }

    @Test
    public void followModeTracksTheNewestRowOnlyWhileTheTabIsShown() throws Exception {
        MutableState<Boolean> follow = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        NetworkLogsFollowCollector collector = new NetworkLogsFollowCollector(follow);
        // As the assertions and the comment below bear out, the pair holds whether the tab is
        // shown and whether the list is at its newest row. Shown but scrolled away turns follow
        // off. The unconfined dispatcher runs emit in place on this thread.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> collector.emit(new Pair<>(true, false), cont));
        assertFalse(follow.getValue());
        // While another tab is shown, scrolling back to the top does not turn follow on again.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> collector.emit(new Pair<>(false, true), cont));
        assertFalse(follow.getValue());
        // Once the tab is shown and back at the newest row, follow turns on again.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> collector.emit(new Pair<>(true, true), cont));
        assertTrue(follow.getValue());
    }

    @Test
    public void connectionFilterSplitsActiveAndClosed() {
        RalsaVoConnectionSnapshot open = new RalsaVoConnectionSnapshot("1", "tcp", "example.org:443", "", "tun-in", "tls", "rule-set",
                "proxy", 1L, 0L, 0L, 0L, 100L, 2048L, Collections.emptyList());
        RalsaVoConnectionSnapshot closed = new RalsaVoConnectionSnapshot("2", "udp", "dns.local:53", "", "tun-in", "dns", "dns",
                "direct", 1L, 5L, 0L, 0L, 10L, 20L, Collections.emptyList());
        List<RalsaVoConnectionSnapshot> all = Arrays.asList(open, closed);
        assertEquals(Collections.singletonList(open), DeveloperModeLogicKt.filterRequests(all, "", ConnectionFilter.ACTIVE));
        assertEquals(Collections.singletonList(closed), DeveloperModeLogicKt.filterRequests(all, "", ConnectionFilter.CLOSED));
        // The query matches without regard to case, so "PROXY" finds only the open connection,
        // whose fields include "proxy", and not the closed one, which goes "direct".
        assertEquals(Collections.singletonList(open), DeveloperModeLogicKt.filterRequests(all, "PROXY", ConnectionFilter.ALL));
    }

    @Test
    public void exportWritesTheTextToThePickedDocumentAndSkipsBlankText() throws Exception {
        File file = new File(context.getFilesDir(), "examplevpn-grpc-logs.txt");
        String text = DeveloperModeLogicKt.formatLogEntry(call(1, "auth.Api/Login", false));
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aexamplevpn-grpc-logs.txt");
        // The document provider the user picked hands out the stream; here it writes to a file.
        shadowOf(context.getContentResolver()).registerOutputStream(document, new FileOutputStream(file));
        // writeTextToUri opens the stream through the content resolver and returns true once
        // written. The file then holds exactly the text, read back as UTF-8.
        assertTrue(DeveloperModeLogicKt.writeTextToUri(context, document, text));
        assertEquals(text, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        File blank = new File(context.getFilesDir(), "blank.txt");
        // Whitespace-only text returns false and leaves no file behind.
        assertFalse(DeveloperModeLogicKt.writeTextToUri(context, Uri.fromFile(blank), "  "));
        assertFalse(blank.exists());
        // A null Uri returns false.
        assertFalse(DeveloperModeLogicKt.writeTextToUri(context, null, text));
    }

    @Test
    public void configEditorAcceptsOnlyJsonObjectsOrArraysAndIndentsThem() {
        // validateJson returns null for accepted input and a non-null result otherwise. A bare
        // number fails even though it is valid JSON, because only objects and arrays are accepted.
        assertNull(DeveloperModeLogicKt.validateJson("{\"log\":{\"level\":\"info\"}}"));
        assertNotNull(DeveloperModeLogicKt.validateJson("{\"log\":"));
        assertNotNull(DeveloperModeLogicKt.validateJson("42"));
        // prettyJson indents with two spaces and returns text it cannot parse unchanged.
        assertEquals("{\n  \"a\": 1\n}", DeveloperModeLogicKt.prettyJson("{\"a\":1}"));
        assertEquals("not json", DeveloperModeLogicKt.prettyJson("not json"));
    }
    @Test
    public void nodeListingRowsTellMissingIdsAndFailedFetchesApart() {
        // Rows are read by index, with the label first and the value second. These arguments make
        // row 1 report the profile as not loaded, and the empty last argument gives the not-SVIP
        // empty marker in row 5.
        List<Pair<String, CharSequence>> rows = DeveloperModeLogicKt.activeListingRows(
                com.galsalin.domain.model.NodeListingOrigin.CACHED, null, 4, 2, null, "");
        assertEquals("unknown (profile not loaded)", rows.get(1).getSecond());
        assertEquals("\u2014", rows.get(4).getSecond());
        assertEquals("(empty \u2014 not SVIP)", rows.get(5).getSecond());
        // With a fresh origin and null as the last argument, row 5 reads "absent" instead.
        assertEquals("absent", DeveloperModeLogicKt.activeListingRows(
                com.galsalin.domain.model.NodeListingOrigin.FRESH, null, 0, 0, "s1", null).get(5).getSecond());

        // With no attempts there is a single State row.
        assertEquals(Collections.singletonList(new Pair<>("State", "no attempts this process")),
                DeveloperModeLogicKt.fetchAttemptRows(Collections.emptyList()));
        // A failed attempt with tier PAID, a null third field, 12 ms and an error message. Its row
        // joins ERROR, the lowercase tier, the duration and the message.
        app.nodes.NodeFetchAttempt failed = new app.nodes.NodeFetchAttempt(0L,
                com.galsalin.domain.model.NodeListingTier.PAID, null, 12L, "no fallback: timeout");
        assertEquals("ERROR \u00b7 paid \u00b7 12ms \u00b7 no fallback: timeout",
                DeveloperModeLogicKt.fetchAttemptRows(Collections.singletonList(failed)).get(0).getSecond());
        // A timestamp of 0 is shown as Never.
        assertEquals("Never", DeveloperModeLogicKt.formatDateTimeOrNever(0L));
    }
}
