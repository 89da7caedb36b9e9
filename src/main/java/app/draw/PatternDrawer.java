/*
 * Turns a drawing scope into a series of drawing calls, chosen by a selector fixed at
 * construction. When invoked as a vf.l_2, the argument is cast to y1.f_2, and the selector picks
 * one of three paths. Kinds 0 and 1 make a single M0 call whose float comes from the target. Kind
 * 2 passes the argument to drawChatIcon, which switches on a ChatInputIconState's type ordinal.
 * Every other kind switches on a WidgetIconState's type ordinal inline. Each branch packs its
 * offsets and sizes into longs before the calls, and the fields are final, so one instance always
 * draws from the same target and colour.
 */
package app.draw;

import app.chat.ui2.ChatInputIconState;
import app.chat.ui2.WidgetIconState;
import app.chat.ui2.WidgetIcons;
import com.google.android.gms.internal.measurement.tb_2;

// Draws overlays and icons; kind selects which drawing is performed.
// Offsets and sizes are packed as two float bit patterns in one long (x high, y low).
public final class PatternDrawer implements vf.l_2 {
    /**
     * Selects the branch in invoke: 0 and 1 give a single M0 call, 2 goes to drawChatIcon, and
     * every other value, negatives included, goes to the widget branch.
     */
    public final int kind;
    /**
     * Cast in invoke to a type that depends on kind: b1.u4_2 for 0, vf.a_2 for 1,
     * ChatInputIconState for 2, WidgetIconState otherwise. A mismatched pairing throws
     * ClassCastException on the first invoke, not at construction.
     */
    public final Object target;
    /**
     * Passed as the colour argument of the drawing calls. Widget ordinals 3 and 5 also paint some
     * parts in colours built from w1.e0_2.c instead.
     */
    public final long color;

    /**
     * Both constructors store the same three fields and differ only in parameter order; this one
     * takes the long first.
     */
    public PatternDrawer(long j, Object obj, int i) {
        this.kind = i;
        this.color = j;
        this.target = obj;
    }

    /**
     * Gives the same drawer as the other constructor, with the object first.
     */
    public PatternDrawer(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.color = j;
    }

    /**
     * Issues the drawing calls for the chat icon given by the target's type ordinal and returns
     * ff.i0_2.a when a case ran. Positions scale the high half of scope.e() (read as width) and
     * the low half (read as height) separately. Thicknesses and radii scale minSide, the value
     * v1.i.c returns for that packed size.
     */
    private final Object drawChatIcon(Object obj) {
        ChatInputIconState chatInputIconState = (ChatInputIconState) this.target;
        y1.f_2 scope = (y1.f_2) obj;
        // getClass() on a null scope throws NullPointerException, so a null argument fails here
        // before any drawing call.
        scope.getClass();
        // ordinal() ties each case to the declaration order of the enum's constants, so reordering
        // those constants changes which drawing each type gets.
        int ordinal = chatInputIconState.type.ordinal();
        long color = this.color;
        switch (ordinal) {
            case 0: {
                // The lengths scale with minSide, but the centre is half of each axis, so the bars
                // are centred in a non-square area while keeping the size set by minSide.
                float minSide = v1.i.c(scope.e());
                float centerX = Float.intBitsToFloat((int) (scope.e() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (scope.e() & 4294967295L)) / 2.0f;
                // Packs x into the high 32 bits and y into the low ones. The mask on y is needed
                // because the int is sign-extended to long: a y with its sign bit set, such as
                // -1.0f with bits 0xBF800000, would otherwise fill the high half with ones and
                // destroy x.
                long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                float barLength = minSide * 0.72f;
                float barThickness = minSide * 0.09f;
                float barRadius = barThickness / 2.0f;
                long cornerRadius = (((long) Float.floatToRawIntBits(barRadius)) << 32) | (Float.floatToRawIntBits(barRadius) & 4294967295L);
                // Example with width and height 100 and minSide 100: barLength 72, barThickness 9,
                // barRadius 4.5. The offset is (50-36, 50-4.5) = (14, 45.5) and the size is 72 by
                // 9. The next call swaps the roles, giving offset (45.5, 14) and size 9 by 72, and
                // both calls reuse cornerRadius, whose two halves are equal.
                y1.f_2.i0(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - (barLength / 2.0f))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 4294967295L)) - barRadius) & 4294967295L), (((long) Float.floatToRawIntBits(barLength)) << 32) | (Float.floatToRawIntBits(barThickness) & 4294967295L), cornerRadius, null, 240);
                y1.f_2.i0(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - barRadius)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 4294967295L)) - (barLength / 2.0f)) & 4294967295L), (((long) Float.floatToRawIntBits(barThickness)) << 32) | (Float.floatToRawIntBits(barLength) & 4294967295L), cornerRadius, null, 240);
                break;
            }
            case 1: {
                float minSide = v1.i.c(scope.e());
                float strokeWidth = minSide * 0.085f;
                float centerX = Float.intBitsToFloat((int) (scope.e() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (scope.e() & 4294967295L)) / 2.0f;
                // The j_2 here is built from strokeWidth, which is 8.5 at minSide 100. In every
                // call in this file, o0 gets 104 when a j_2 is passed and 120 when null is, so
                // keep that trailing int in step if the stroke argument changes.
                y1.f_2.o0(scope, color, 0.41f * minSide, (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), new y1.j_2(strokeWidth, 0.0f, 1, 1, 18), 104);
                float dotRadius = 0.055f * minSide;
                // Dot centres are fractions of each axis separately. In a 200 by 100 area they
                // land at (74, 42) and (126, 42), symmetric about the middle only because 0.37 and
                // 0.63 sum to 1.
                float leftDotX = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.37f;
                float leftDotY = Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.42f;
                y1.f_2.o0(scope, color, dotRadius, (((long) Float.floatToRawIntBits(leftDotX)) << 32) | (Float.floatToRawIntBits(leftDotY) & 4294967295L), null, 120);
                float rightDotX = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.63f;
                float rightDotY = Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.42f;
                y1.f_2.o0(scope, color, dotRadius, (((long) Float.floatToRawIntBits(rightDotX)) << 32) | (Float.floatToRawIntBits(rightDotY) & 4294967295L), null, 120);
                float arcLeft = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.32f;
                float arcTop = Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.39f;
                long arcTopLeft = (((long) Float.floatToRawIntBits(arcLeft)) << 32) | (Float.floatToRawIntBits(arcTop) & 4294967295L);
                float arcWidth = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.36f;
                float arcHeight = Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.28f;
                // In a 100 by 100 area the packed offset is (32, 39) and the packed size is 36 by
                // 28. The literal floats 25 and 130 are passed unchanged and do not scale with the
                // area.
                y1.f_2.E0(scope, color, 25.0f, 130.0f, arcTopLeft, (((long) Float.floatToRawIntBits(arcWidth)) << 32) | (Float.floatToRawIntBits(arcHeight) & 4294967295L), 0.0f, new y1.j_2(strokeWidth, 0.0f, 1, 1, 18), 832);
                break;
            }
            case 2: {
                // Every coordinate is width or height times a literal fraction, so the outline
                // stretches when the area is not square. The first run begins with h at (0.76,
                // 0.23), and its last e call ends on that same point before d; the second run
                // starts with h at (0.76, 0.34).
                w1.n_2 path = w1.p_2.a();
                path.h(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.76f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.23f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.18f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.44f);
                path.e(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.13f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.46f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.13f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.51f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.19f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.53f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.34f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.57f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.4f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.76f);
                path.e(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.42f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.82f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.47f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.82f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.51f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.78f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.59f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.7f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.72f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.8f);
                path.e(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.77f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.83f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.82f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.8f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.83f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.74f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.92f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.27f);
                path.e(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.93f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.21f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.87f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.18f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.76f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.23f);
                path.d();
                path.h(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.76f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.34f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.44f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.56f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.39f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.73f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.34f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.57f);
                path.d();
                // Passes null in the stroke slot with 60. Across this file, u gets 60 with null
                // and 52 with a j_2.
                y1.f_2.u(scope, path, color, 0.0f, null, 60);
                break;
            }
            case 3: {
                // Example with width 100, height 80 and minSide 50: squareSide is 19, left is
                // (100-19)/2 = 40.5 and top is (80-19)/2 = 30.5, leaving equal gaps on both sides
                // of each axis.
                float squareSide = v1.i.c(scope.e()) * 0.38f;
                float left = (Float.intBitsToFloat((int) (scope.e() >> 32)) - squareSide) / 2.0f;
                float top = (Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - squareSide) / 2.0f;
                y1.f_2.M0(scope, color, (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), (((long) Float.floatToRawIntBits(squareSide)) << 32) | (Float.floatToRawIntBits(squareSide) & 4294967295L), 0.0f, 120);
                break;
            }
            case 4: {
                float minSide = v1.i.c(scope.e());
                float strokeWidth = minSide * 0.07f;
                y1.j_2 stroke = new y1.j_2(strokeWidth, 0.0f, 1, 1, 18);
                float armLength = minSide * 0.23f;
                float margin = minSide * 0.12f;
                // With minSide 100: margin 12, armLength 23, armEnd 35. The eight F calls that
                // follow come in corner pairs sharing an endpoint inset by margin, such as
                // (12,35)-(12,12) then (12,12)-(35,12). The other pairs mirror these against width
                // and height, so the pairs stay near the corners of a non-square area while their
                // length tracks minSide.
                float armEnd = margin + armLength;
                // Corner brackets
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(margin)) << 32) | (Float.floatToRawIntBits(armEnd) & 4294967295L), (((long) Float.floatToRawIntBits(margin)) << 32) | (Float.floatToRawIntBits(margin) & 4294967295L), strokeWidth, 1, 480);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(margin)) << 32) | (Float.floatToRawIntBits(margin) & 4294967295L), (((long) Float.floatToRawIntBits(armEnd)) << 32) | (Float.floatToRawIntBits(margin) & 4294967295L), strokeWidth, 1, 480);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin - armLength)) << 32) | (Float.floatToRawIntBits(margin) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin)) << 32) | (Float.floatToRawIntBits(margin) & 4294967295L), strokeWidth, 1, 480);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin)) << 32) | (Float.floatToRawIntBits(margin) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin)) << 32) | (Float.floatToRawIntBits(armEnd) & 4294967295L), strokeWidth, 1, 480);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(margin)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin - armLength) & 4294967295L), (((long) Float.floatToRawIntBits(margin)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin) & 4294967295L), strokeWidth, 1, 480);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(margin)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin) & 4294967295L), (((long) Float.floatToRawIntBits(armEnd)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin) & 4294967295L), strokeWidth, 1, 480);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin - armLength)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin) & 4294967295L), strokeWidth, 1, 480);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) - margin)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) - margin - armLength) & 4294967295L), strokeWidth, 1, 480);
                // o0 gets radius 0.16 × minSide, a centre at 48 percent of each axis and the
                // shared stroke, hence 104. The F call after it runs from 60 to 74 percent of each
                // axis.
                y1.f_2.o0(scope, color, minSide * 0.16f, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.48f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.48f) & 4294967295L), stroke, 104);
                y1.f_2.F(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.6f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.6f) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.74f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.74f) & 4294967295L), strokeWidth, 1, 480);
                break;
            }
            case 5: {
                float minSide = v1.i.c(scope.e());
                float strokeWidth = minSide * 0.07f;
                y1.j_2 stroke = new y1.j_2(strokeWidth, 0.0f, 1, 1, 18);
                // frameRadius feeds both halves of the packed corner value. This i0 call passes
                // the stroke, so its trailing int is 224 rather than the 240 used with null, as in
                // every i0 call here.
                float frameRadius = minSide * 0.08f;
                y1.f_2.i0(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.16f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.18f) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.68f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.64f) & 4294967295L), (((long) Float.floatToRawIntBits(frameRadius)) << 32) | (Float.floatToRawIntBits(frameRadius) & 4294967295L), stroke, 224);
                // The radius argument reuses strokeWidth (7 at minSide 100), so this circle grows
                // with the stroke.
                y1.f_2.o0(scope, color, strokeWidth, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.34f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.36f) & 4294967295L), null, 120);
                // Five points with no d() call, unlike the runs in cases 2 and 6. The path is
                // passed the shared j_2, so 52 follows it.
                w1.n_2 path = w1.p_2.a();
                path.h(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.22f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.7f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.42f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.53f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.55f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.64f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.7f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.48f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.82f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.63f);
                y1.f_2.u(scope, path, color, 0.0f, stroke, 52);
                break;
            }
            case 6: {
                float minSide = v1.i.c(scope.e());
                // Here the stroke width lives only inside the j_2 (7 at minSide 100). The frame's
                // offset (0.12, 0.26) and size (0.55, 0.48) are fractions of width and height.
                y1.j_2 stroke = new y1.j_2(minSide * 0.07f, 0.0f, 1, 1, 18);
                float frameRadius = minSide * 0.08f;
                y1.f_2.i0(scope, color, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.12f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.26f) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.55f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.48f) & 4294967295L), (((long) Float.floatToRawIntBits(frameRadius)) << 32) | (Float.floatToRawIntBits(frameRadius) & 4294967295L), stroke, 224);
                // lensPath starts at x 0.67 of the width, which equals the frame's right edge at
                // 0.12 + 0.55, so the two shapes meet at that x. It is closed with d and passed
                // the stroke.
                w1.n_2 lensPath = w1.p_2.a();
                lensPath.h(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.67f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.4f);
                lensPath.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.88f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.28f);
                lensPath.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.88f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.72f);
                lensPath.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.67f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.6f);
                lensPath.d();
                y1.f_2.u(scope, lensPath, color, 0.0f, stroke, 52);
                // trianglePath's three points lie between 0.34 and 0.5 of the width, inside the
                // frame's span. It is passed null with 60, unlike lensPath.
                w1.n_2 trianglePath = w1.p_2.a();
                trianglePath.h(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.34f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.4f);
                trianglePath.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.34f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.6f);
                trianglePath.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.5f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.5f);
                trianglePath.d();
                y1.f_2.u(scope, trianglePath, color, 0.0f, null, 60);
                break;
            }
            case 7: {
                float minSide = v1.i.c(scope.e());
                y1.j_2 stroke = new y1.j_2(minSide * 0.075f, 0.0f, 1, 1, 18);
                w1.n_2 path = w1.p_2.a();
                // One open run with no d() call. One e call below uses 1.02 times the height, so
                // not every coordinate of this outline stays between 0 and the height.
                path.h(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.34f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.58f);
                path.e(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.48f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.72f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.66f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.72f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.78f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.58f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.82f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.54f);
                path.e(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.96f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.38f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.74f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.16f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.58f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.32f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.28f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.62f);
                path.e(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.08f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.82f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.36f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 1.02f, Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.56f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.82f);
                path.g(Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.74f, Float.intBitsToFloat((int) (scope.e() & 4294967295L)) * 0.64f);
                y1.f_2.u(scope, path, color, 0.0f, stroke, 52);
                break;
            }
            default:
                // Ordinals beyond 7 call tb_2.r() and then return null rather than ff.i0_2.a.
                tb_2.r();
                return null;
        }
        // Each handled case breaks to here, so ff.i0_2.a is returned only after that case's
        // drawing calls.
        return ff.i0_2.a;
    }

    /**
     * Returns ff.i0_2.a from kinds 0 and 1. Kind 2 returns whatever drawChatIcon returns, and the
     * widget branch returns null for an unhandled ordinal.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result = null;
        ff.i0_2 unit = ff.i0_2.a;
        Object target = this.target;
        switch (kind) {
            case 0:
                b1.u4_2 progressState = (b1.u4_2) target;
                y1.f_2 scope = (y1.f_2) obj;
                float fadeBase = FadeLayer.baseValue;
                // Reads progressState's value as a Number and passes it, with 0 and 1, through
                // ag.g_2.b into the float slot. Both packed longs are 0L, whose halves read as
                // +0.0f.
                y1.f_2.M0(scope, this.color, 0L, 0L, ag.g_2.b(((Number) progressState.getValue()).floatValue(), 0.0f, 1.0f), 118);
                result = unit;
                break;
            case 1:
                vf.a_2 alphaProvider = (vf.a_2) target;
                y1.f_2 scope2 = (y1.f_2) obj;
                float scrimBase = ScrimLayer.baseValue;
                // alphaProvider is called on every invoke, so the float reflects its value at
                // drawing time rather than at construction.
                y1.f_2.M0(scope2, this.color, 0L, 0L, ((Number) alphaProvider.invoke()).floatValue(), 118);
                result = unit;
                break;
            case 2:
                return drawChatIcon(obj);
            default:
                // Any kind other than 0, 1 and 2 lands here, including negatives, so the target
                // must be a WidgetIconState.
                WidgetIconState widgetIconState = (WidgetIconState) target;
                y1.f_2 scope3 = (y1.f_2) obj;
                int iconBase = WidgetIcons.zero;
                scope3.getClass();
                int ordinal = widgetIconState.type.ordinal();
                long color = this.color;
                // Unlike drawChatIcon, every widget shape below scales both axes by the single
                // value side. Each shape therefore keeps its proportions in a non-square area and
                // is laid out from the origin in units of side.
                if (ordinal == 0) {
                    float side = v1.i.c(scope3.e());
                    float near = side * 0.25f;
                    long nearPoint = (((long) Float.floatToRawIntBits(near)) << 32) | (Float.floatToRawIntBits(near) & 4294967295L);
                    float far = side * 0.75f;
                    long farPoint = (((long) Float.floatToRawIntBits(far)) << 32) | (Float.floatToRawIntBits(far) & 4294967295L);
                    float strokeWidth = side * 0.08f;
                    // With side 100, the two segments run (25,25)-(75,75) and (75,25)-(25,75),
                    // crossing at (50,50), both with strokeWidth 8.
                    y1.f_2.F(scope3, color, nearPoint, farPoint, strokeWidth, 1, 480);
                    y1.f_2.F(scope3, color, (((long) Float.floatToRawIntBits(far)) << 32) | (Float.floatToRawIntBits(near) & 4294967295L), (((long) Float.floatToRawIntBits(near)) << 32) | (Float.floatToRawIntBits(far) & 4294967295L), strokeWidth, 1, 480);
                } else if (ordinal == 1) {
                    float side = v1.i.c(scope3.e());
                    y1.j_2 stroke = new y1.j_2(side * 0.085f, 0.0f, 1, 1, 18);
                    // Uses three points of side: (0.62, 0.22), (0.35, 0.5) and (0.62, 0.78).
                    // Ordinal 6 uses the same points mirrored about 0.5.
                    w1.n_2 path = w1.p_2.a();
                    float armX = side * 0.62f;
                    path.h(armX, side * 0.22f);
                    path.g(side * 0.35f, side * 0.5f);
                    path.g(armX, side * 0.78f);
                    y1.f_2.u(scope3, path, color, 0.0f, stroke, 52);
                } else if (ordinal == 2) {
                    float side = v1.i.c(scope3.e());
                    y1.j_2 stroke = new y1.j_2(side * 0.085f, 0.0f, 1, 1, 18);
                    // Same three-point pattern turned on its side: (0.22, 0.38), (0.5, 0.65),
                    // (0.78, 0.38).
                    w1.n_2 path = w1.p_2.a();
                    float armY = side * 0.38f;
                    path.h(side * 0.22f, armY);
                    path.g(side * 0.5f, side * 0.65f);
                    path.g(side * 0.78f, armY);
                    y1.f_2.u(scope3, path, color, 0.0f, stroke, 52);
                } else if (ordinal == 3) {
                    float side = v1.i.c(scope3.e());
                    float firstLeft = side * 0.18f;
                    float top = side * 0.12f;
                    long firstTopLeft = (((long) Float.floatToRawIntBits(firstLeft)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                    float bottom = side * 0.76f;
                    // firstLeft is reused as the x half of the size, so the first shape's offset
                    // and width are both 0.18 × side. bottom (0.76 × side) is its height and later
                    // the ribbon's right x and the lines' end x, so changing it moves all of these
                    // together.
                    long firstSize = (((long) Float.floatToRawIntBits(firstLeft)) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
                    float cornerRadius = side * 0.05f;
                    y1.f_2.i0(scope3, color, firstTopLeft, firstSize, (((long) Float.floatToRawIntBits(cornerRadius)) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null, 240);
                    long secondTopLeft = (((long) Float.floatToRawIntBits(side * 0.36f)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                    float lineStart = side * 0.48f;
                    // lineStart (0.48 × side) is the x half of this size and also the x where both
                    // lines start.
                    y1.f_2.i0(scope3, color, secondTopLeft, (((long) Float.floatToRawIntBits(lineStart)) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L), (((long) Float.floatToRawIntBits(cornerRadius)) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null, 240);
                    // Five points closed with d: from (0.56, 0.12) down to (0.56, 0.4), in to
                    // (0.66, 0.31), out to (0.76, 0.4) and up to (0.76, 0.12).
                    w1.n_2 path = w1.p_2.a();
                    float ribbonLeft = side * 0.56f;
                    path.h(ribbonLeft, top);
                    float ribbonBottom = side * 0.4f;
                    path.g(ribbonLeft, ribbonBottom);
                    path.g(side * 0.66f, side * 0.31f);
                    path.g(bottom, ribbonBottom);
                    path.g(bottom, top);
                    path.d();
                    // The ribbon and the two lines use colours from w1.e0_2.b applied to w1.e0_2.c
                    // with 0.58 and 0.72, not this.color.
                    long baseColor = w1.e0_2.c;
                    y1.f_2.u(scope3, path, w1.e0_2.b(0.58f, baseColor), 0.0f, null, 60);
                    long lineColor = w1.e0_2.b(0.72f, baseColor);
                    float lineWidth = side * 0.045f;
                    float firstLineY = side * 0.55f;
                    // With side 100, the lines run from x 48 to x 76 at y 55 and y 70, with width
                    // 4.5.
                    y1.f_2.F(scope3, lineColor, (((long) Float.floatToRawIntBits(lineStart)) << 32) | (Float.floatToRawIntBits(firstLineY) & 4294967295L), (((long) Float.floatToRawIntBits(bottom)) << 32) | (Float.floatToRawIntBits(firstLineY) & 4294967295L), lineWidth, 1, 480);
                    float secondLineY = side * 0.7f;
                    y1.f_2.F(scope3, lineColor, (((long) Float.floatToRawIntBits(lineStart)) << 32) | (Float.floatToRawIntBits(secondLineY) & 4294967295L), (((long) Float.floatToRawIntBits(bottom)) << 32) | (Float.floatToRawIntBits(secondLineY) & 4294967295L), lineWidth, 1, 480);
                } else if (ordinal == 4) {
                    float side = v1.i.c(scope3.e());
                    // At side 100, o0 gets radius 19 and centre (50, 34). The i0 call below gets
                    // offset (20, 58), size 60 by 30, and 15 in both halves of the corner value.
                    y1.f_2.o0(scope3, color, side * 0.19f, (((long) Float.floatToRawIntBits(0.5f * side)) << 32) | (Float.floatToRawIntBits(0.34f * side) & 4294967295L), null, 120);
                    long bodyTopLeft = (((long) Float.floatToRawIntBits(side * 0.2f)) << 32) | (Float.floatToRawIntBits(side * 0.58f) & 4294967295L);
                    long bodySize = (((long) Float.floatToRawIntBits(side * 0.6f)) << 32) | (Float.floatToRawIntBits(side * 0.3f) & 4294967295L);
                    float bodyRadius = side * 0.15f;
                    y1.f_2.i0(scope3, color, bodyTopLeft, bodySize, (((long) Float.floatToRawIntBits(bodyRadius)) << 32) | (Float.floatToRawIntBits(bodyRadius) & 4294967295L), null, 240);
                } else if (ordinal == 5) {
                    float side = v1.i.c(scope3.e());
                    // Built from g and j calls and closed with d. The four j calls pass (left,
                    // top), (right, top), (right, bottom) and (left, bottom) as their first pair,
                    // and the point where the next run continues as their second pair.
                    w1.n_2 path = w1.p_2.a();
                    float left = side * 0.15f;
                    float upperY = side * 0.26f;
                    path.h(left, upperY);
                    float top = side * 0.16f;
                    float innerLeft = side * 0.25f;
                    path.j(left, top, innerLeft, top);
                    float innerRight = side * 0.75f;
                    path.g(innerRight, top);
                    float right = side * 0.85f;
                    path.j(right, top, right, upperY);
                    float lowerY = side * 0.62f;
                    path.g(right, lowerY);
                    float bottom = side * 0.72f;
                    path.j(right, bottom, innerRight, bottom);
                    path.g(side * 0.48f, bottom);
                    // These three points add a part reaching down to 0.86 × side, below the 0.72
                    // bottom line, between x 0.32 and 0.48.
                    path.g(side * 0.32f, side * 0.86f);
                    path.g(side * 0.35f, bottom);
                    path.g(innerLeft, bottom);
                    path.j(left, bottom, left, lowerY);
                    path.d();
                    y1.f_2.u(scope3, path, color, 0.0f, null, 60);
                    // The three dots use w1.e0_2.c rather than this.color and are spaced 0.14 ×
                    // side apart at y 0.44 × side.
                    long dotColor = w1.e0_2.c;
                    float dotRadius = side * 0.045f;
                    float dotY = side * 0.44f;
                    y1.f_2.o0(scope3, dotColor, dotRadius, (((long) Float.floatToRawIntBits(side * 0.36f)) << 32) | (Float.floatToRawIntBits(dotY) & 4294967295L), null, 120);
                    y1.f_2.o0(scope3, dotColor, dotRadius, (((long) Float.floatToRawIntBits(0.5f * side)) << 32) | (Float.floatToRawIntBits(dotY) & 4294967295L), null, 120);
                    y1.f_2.o0(scope3, dotColor, dotRadius, (((long) Float.floatToRawIntBits(side * 0.64f)) << 32) | (Float.floatToRawIntBits(dotY) & 4294967295L), null, 120);
                } else if (ordinal == 6) {
                    float side = v1.i.c(scope3.e());
                    // Mirrors ordinal 1: x 0.62 and 0.35 become 0.38 and 0.65. The stroke here is
                    // 0.16 × side, nearly twice the 0.085 there.
                    y1.j_2 stroke = new y1.j_2(side * 0.16f, 0.0f, 1, 1, 18);
                    w1.n_2 path = w1.p_2.a();
                    float armX = side * 0.38f;
                    path.h(armX, side * 0.22f);
                    path.g(side * 0.65f, side * 0.5f);
                    path.g(armX, side * 0.78f);
                    y1.f_2.u(scope3, path, color, 0.0f, stroke, 52);
                } else if (ordinal == 7) {
                    float side = v1.i.c(scope3.e());
                    float centerX = side * 0.5f;
                    // At side 100: o0 with radius 7.5 at (50, 16); i0 with offset (22, 24), size
                    // 56 by 44 and corner 22, where bodyRadius doubles as the x offset; a bar at
                    // offset (14, 70) with size 72 by 13 and corner 6; o0 with radius 7 at (50,
                    // 88).
                    y1.f_2.o0(scope3, color, side * 0.075f, (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(side * 0.16f) & 4294967295L), null, 120);
                    float bodyRadius = side * 0.22f;
                    y1.f_2.i0(scope3, color, (((long) Float.floatToRawIntBits(bodyRadius)) << 32) | (Float.floatToRawIntBits(side * 0.24f) & 4294967295L), (((long) Float.floatToRawIntBits(side * 0.56f)) << 32) | (Float.floatToRawIntBits(side * 0.44f) & 4294967295L), (((long) Float.floatToRawIntBits(bodyRadius)) << 32) | (Float.floatToRawIntBits(bodyRadius) & 4294967295L), null, 240);
                    long barTopLeft = (((long) Float.floatToRawIntBits(side * 0.14f)) << 32) | (Float.floatToRawIntBits(side * 0.7f) & 4294967295L);
                    long barSize = (((long) Float.floatToRawIntBits(side * 0.72f)) << 32) | (Float.floatToRawIntBits(side * 0.13f) & 4294967295L);
                    float barRadius = side * 0.06f;
                    y1.f_2.i0(scope3, color, barTopLeft, barSize, (((long) Float.floatToRawIntBits(barRadius)) << 32) | (Float.floatToRawIntBits(barRadius) & 4294967295L), null, 240);
                    y1.f_2.o0(scope3, color, side * 0.07f, (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(side * 0.88f) & 4294967295L), null, 120);
                    // Open three-point run with its own j_2 of 0.055 × side, created on each call
                    // rather than shared.
                    w1.n_2 path = w1.p_2.a();
                    path.h(side * 0.76f, side * 0.2f);
                    path.g(side * 0.92f, side * 0.1f);
                    path.g(side * 0.82f, side * 0.28f);
                    y1.f_2.u(scope3, path, color, 0.0f, new y1.j_2(side * 0.055f, 0.0f, 1, 1, 18), 52);
                } else if (ordinal == 8) {
                    float side = v1.i.c(scope3.e());
                    y1.j_2 stroke = new y1.j_2(side * 0.075f, 0.0f, 1, 1, 18);
                    float center = side * 0.5f;
                    // o0 gets radius 42 at (50, 50) with the stroke, hence 104, at side 100. The
                    // path that follows has two runs, each begun by h. The first is vertical at x
                    // 50 from 24 to 64; the second goes (32,48), (50,66), (68,48).
                    y1.f_2.o0(scope3, color, side * 0.42f, (((long) Float.floatToRawIntBits(center)) << 32) | (Float.floatToRawIntBits(center) & 4294967295L), stroke, 104);
                    w1.n_2 path = w1.p_2.a();
                    path.h(center, side * 0.24f);
                    path.g(center, side * 0.64f);
                    float arrowY = side * 0.48f;
                    path.h(side * 0.32f, arrowY);
                    path.g(center, side * 0.66f);
                    path.g(side * 0.68f, arrowY);
                    y1.f_2.u(scope3, path, color, 0.0f, stroke, 52);
                } else {
                    // Ordinals beyond 8 call tb_2.r() and return null instead of reaching the
                    // ff.i0_2.a result.
                    tb_2.r();
                    return null;
                }
                // Reached only after a handled widget ordinal has issued its calls.
                result = unit;
                break;
        }
        return result;
    }
}
