/*
 * Builds list content or draws a chart, depending on kind. Kinds 0 to 4 treat the argument as a
 * lazy column and add items backed by the sections list, each kind with its own key, content-type
 * and row types. Any other kind treats the argument as a canvas and plots sections as a line chart
 * of non-negative numbers.
 */
package app.diagnostics;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.StringFormat;

public final class LazyListSectionContent implements vf.l_2 {
   public final int kind;
   public final List sections;

   public LazyListSectionContent(int kind, List sections) {
      this.kind = kind;
      this.sections = sections;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      // index is used only by the chart branch, where it counts points.
      int index = 0;
      ff.i0_2 unit = ff.i0_2.a;
      List sections = this.sections;
      switch (kind) {
         case 0: {
            a0.h0_2 lazyColumn = (a0.h0_2) arg;
            DateTimeFormatter formatter = NodeListingScreensKt.dateTimeFormatter;

            // Each zone adds one header item followed by one row per group. The header key is
            // built from the "z-" prefix and zoneId alone, so zoneIds need to be distinct within
            // sections.
            for (ZoneBreakdownUi section : (List<ZoneBreakdownUi>) sections) {
               String key = StringFormat.prefixed("z-", section.zoneId);
               a0.h0_2.b(lazyColumn, key, new j1.g_2(-825297225, true, new DebugSectionContent(section, 2)), 2);
               List groups = section.groups;
               // The group key mapper is built from the zone itself, so keys of group rows are
               // scoped to their zone.
               MuteMethodsAction groupKey = new MuteMethodsAction(section, 0);
               int count = groups.size();
               IndexMapper keyMapper = new IndexMapper(groupKey, groups);
               IndexIgnorer contentType = new IndexIgnorer(groups);
               SvipHostRow row = new SvipHostRow(groups);
               ((a0.m) lazyColumn).d(count, keyMapper, contentType, new j1.g_2(802480018, true, row));
            }

            return unit;
         }

         case 1: {
            a0.h0_2 lazyColumn = (a0.h0_2) arg;
            int flags = ConfigScreensKt.DefaultFlags;
            int count = sections.size();
            ItemKeyLambda contentType = new ItemKeyLambda(sections);
            KeyValueRowContent row = new KeyValueRowContent(sections);
            ((a0.m) lazyColumn).d(count, null, contentType, new j1.g_2(2039820996, true, row));
            return unit;
         }

         case 2: {
            a0.h0_2 lazyColumn = (a0.h0_2) arg;
            int flags = ConfigScreensKt.DefaultFlags;
            // Kinds 2 and 4 build their key mappers from LogFilterLambda factories that differ
            // only in their second argument, 9 here and 8 in kind 4.
            LogFilterLambda keyFactory = new LogFilterLambda((byte) 0, 9);
            int count = sections.size();
            IndexedItemAction keyMapper = new IndexedItemAction(keyFactory, sections);
            ItemProbe contentType = new ItemProbe(sections);
            LogEntryRenderer row = new LogEntryRenderer(sections);
            ((a0.m) lazyColumn).d(count, keyMapper, contentType, new j1.g_2(2039820996, true, row));
            return unit;
         }

         case 3: {
            a0.h0_2 lazyColumn = (a0.h0_2) arg;
            int flags = ConfigScreensKt.DefaultFlags;
            int count = sections.size();
            ListRowContentType contentType = new ListRowContentType(sections);
            ListRowContent row = new ListRowContent(sections);
            ((a0.m) lazyColumn).d(count, null, contentType, new j1.g_2(2039820996, true, row));
            return unit;
         }

         case 4: {
            a0.h0_2 lazyColumn = (a0.h0_2) arg;
            int flags = ConfigScreensKt.DefaultFlags;
            LogFilterLambda keyFactory = new LogFilterLambda((byte) 0, 8);
            int count = sections.size();
            KeyedRowKey keyMapper = new KeyedRowKey(keyFactory, sections);
            KeyedRowContentType contentType = new KeyedRowContentType(sections);
            KeyedRowContent row = new KeyedRowContent(sections);
            ((a0.m) lazyColumn).d(count, keyMapper, contentType, new j1.g_2(2039820996, true, row));
            return unit;
         }

         default: {
            y1.f_2 canvas = (y1.f_2) arg;
            int flags = ConfigScreensKt.DefaultFlags;
            // Draw a line chart of the (non-negative) values scaled to the canvas
            if (sections.size() >= 2) {
               ArrayList values = new ArrayList<>(gf.r_2.l(sections, 10));
               Iterator iterator = sections.iterator();

               while (iterator.hasNext()) {
                  long amount = ((Number) iterator.next()).longValue();
                  // Negative amounts are clamped to 0, so every point lies at or above the
                  // baseline.
                  if (amount < 0L) {
                     amount = 0L;
                  }
                  values.add(Float.valueOf(amount));
               }

               Float largest = gf.r_2.A(values);
               float max = 1.0F;
               float largestValue;
               if (largest != null) {
                  largestValue = largest;
               } else {
                  largestValue = 1.0F;
               }
               // The scale is the largest value, but never below 1, so all-zero data such as [0,
               // 0] gives max 1 and both points sit on the bottom edge instead of dividing by
               // zero.
               if (!(largestValue < 1.0F)) {
                  max = largestValue;
               }
               // The high 32 bits of canvas.e() hold the float used as the horizontal extent.
               // Example: values [0, 5, 10] on a 200 by 100 canvas give max 10 and stepX 100, so
               // the points are (0, 100), (100, 50) and (200, 0).
               float stepX = Float.intBitsToFloat((int) (canvas.e() >> 32)) / (values.size() - 1);
               w1.n_2 path = w1.p_2.a();
               int size = values.size();
               int position = 0;

               while (position < size) {
                  Object item = values.get(position);
                  position++;
                  int nextIndex = index + 1;
                  // index starts at 0 and only grows, so this branch is reached only after an int
                  // overflow.
                  if (index < 0) {
                     gf.r_2.Q();
                     throw null;
                  }

                  float value = ((Number) item).floatValue();
                  float x = index * stepX;
                  // The low 32 bits hold the vertical extent. y is measured down from the top, so
                  // larger values are drawn higher.
                  float y = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL))
                        - Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) * (value / max);
                  // The first point goes through path.h and every later one through path.g.
                  if (index == 0) {
                     path.h(x, y);
                  } else {
                     path.g(x, y);
                  }
                  index = nextIndex;
               }

               // The finished path is passed once, with ContentColor, after all points have been
               // added.
               y1.f_2.u(canvas, path, ConfigScreensKt.ContentColor, 0.0F, new y1.j_2(canvas.n0(3), 0.0F, 1, 0, 26), 52);
            }
            return unit;
         }
      }
   }
}
