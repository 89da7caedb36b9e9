/*
 * No-argument action whose loosely typed fields are cast differently per caseId. Ids 0 and 1 run
 * the same password submit. A failed PasswordRulesKt.isPasswordLengthValid check stores
 * passwordLengthMessage in errorState. A passing check clears the error and calls onSubmit with
 * the resultState text run through dg.n_2.W, then the emailState text. Any other id treats the
 * fields as two numbers, an animation object and a spec, and restarts the animation when the
 * numbers change.
 */
package app.ui2;

public final class ValidateAndSubmitAction implements vf.a_2 {
    public final int caseId;
    /**
     * These names fit ids 0 and 1; in the default branch the fields hold firstValue, the
     * q.q0_2.a_2 object, secondValue and the spec.
     */
    public final Object onSubmit;
    public final b1.u4_2 emailState;
    public final Object errorState;
    public final Object resultState;

    public ValidateAndSubmitAction(final Object onSubmit, final b1.u4_2 emailState, final Object errorState, final Object resultState, final int caseId) {
        this.caseId = caseId;
        this.onSubmit = onSubmit;
        this.emailState = emailState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch(this.caseId) {
            case 0: {
                vf.p_2 submit = (vf.p_2)this.onSubmit;
                b1.u4_2 checkedState = (b1.u1_2)this.emailState;
                b1.u1_2 error = (b1.u1_2)this.errorState;
                b1.u4_2 textState = (b1.u1_2)this.resultState;
                // Despite its name, emailState holds the text whose length is checked, and that
                // text is sent as onSubmit's second argument.
                if(!PasswordRulesKt.isPasswordLengthValid(((String)checkedState.getValue()))) {
                    error.setValue(PasswordRulesKt.passwordLengthMessage());
                    return ff.i0_2.a;
                }

                error.setValue(null);
                submit.invoke(dg.n_2.W(((String)textState.getValue())).toString(), ((String)checkedState.getValue()));
                return ff.i0_2.a;
            }
            case 1: {
                vf.p_2 submit = (vf.p_2)this.onSubmit;
                b1.u4_2 checkedState = (b1.u1_2)this.emailState;
                b1.u1_2 error = (b1.u1_2)this.errorState;
                b1.u4_2 textState = (b1.u1_2)this.resultState;
                if(!PasswordRulesKt.isPasswordLengthValid(((String)checkedState.getValue()))) {
                    error.setValue(PasswordRulesKt.passwordLengthMessage());
                    return ff.i0_2.a;
                }

                error.setValue(null);
                submit.invoke(dg.n_2.W(((String)textState.getValue())).toString(), ((String)checkedState.getValue()));
                return ff.i0_2.a;
            }
            default: {
                Number firstValue = (Number)this.onSubmit;
                q.q0_2.a_2 animation = (q.q0_2.a_2)this.emailState;
                Number secondValue = (Number)this.errorState;
                q.o0_2 spec = (q.o0_2)this.resultState;
                // Restarts only when either value differs from the stored pair.
                if(firstValue.equals(animation.s) && secondValue.equals(animation.t)) {
                    return ff.i0_2.a;
                }

                // Both values are stored before the new q.q1_2 is built, so a later call with the
                // same pair returns early at the check above.
                animation.s = firstValue;
                animation.t = secondValue;
                animation.w = new q.q1_2<>(spec, animation.u, firstValue, secondValue, null);
                b1.u1_2 running = animation.this$0.b;
                Boolean isRunning = Boolean.TRUE;
                ((b1.f4_2)running).setValue(isRunning);
                animation.x = false;
                animation.y = true;
                return ff.i0_2.a;
            }
        }
    }
}
