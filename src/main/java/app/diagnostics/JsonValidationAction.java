/*
 * Checks the text held in input. If the check fails it writes "Invalid JSON" to error; otherwise
 * it calls onValid with that text. Mode 0, set by the four-argument constructor, parses the text
 * itself with org.json. Mode 1 leaves the test to onValid and takes its Boolean result as the
 * verdict.
 */
package app.diagnostics;

import org.json.JSONObject;

public final class JsonValidationAction implements vf.a_2 {
    public final int mode;
    public final vf.l_2 onValid;
    public final b1.u1_2 input;
    public final b1.u1_2 error;

    public JsonValidationAction(y.a2_2 padding, vf.l_2 onValid, b1.u1_2 input, b1.u1_2 error) {
        this.mode = 0;
        this.onValid = onValid;
        this.input = input;
        this.error = error;
    }

    public JsonValidationAction(vf.l_2 onValid, b1.u1_2 input, b1.u1_2 error) {
        this.mode = 1;
        this.onValid = onValid;
        this.input = input;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 error = this.error;
        b1.u4_2 input = this.input;
        vf.l_2 onValid = this.onValid;
        switch (mode) {
            case 0:
                {
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    Object parsed;
                    // Any Throwable from parsing is wrapped in ff.t_2.a_2, such as the
                    // JSONException thrown for "[1]". Only an unwrapped result lets onValid run,
                    // so "{}" passes.
                    try {
                        parsed = new JSONObject((String) input.getValue());
                    } catch (Throwable th) {
                        parsed = new ff.t_2.a_2(th);
                    }
                    if (!(parsed instanceof ff.t_2.a_2)) {
                        onValid.invoke((String) input.getValue());
                    } else {
                        error.setValue("Invalid JSON");
                    }
                    return unit;
                }
            default:
                {
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // onValid must return a Boolean here: false sets the error, true does nothing
                    // more, and null would throw on unboxing. Neither mode ever clears error.
                    if (!(Boolean) onValid.invoke((String) input.getValue())) {
                        error.setValue("Invalid JSON");
                    }
                    return unit;
                }
        }
    }
}
