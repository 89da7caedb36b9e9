/*
 * Draws an authentication screen each time it is invoked with a composer and a change mask. The
 * screen is an outer column holding a header, a step toggle row, a form column and a version label
 * built from the app name. The constructor captures state holders, labels and callbacks. invoke
 * reads the current AuthStep from stepState and draws LoginForm, SignUpForm or authForm for
 * ordinals 0, 1 and 2. Each callback passed down is cached in the composer's slots and rebuilt
 * only when a holder or callback it captures reports a change, so the forms receive the same
 * instances across calls.
 */
package app.ui2;

import android.content.Context;

import com.google.android.gms.internal.measurement.tb_2;

import app.draw.b8_2;

/**
 * Holds everything one draw needs. Every field is final and set once. The b1.u1_2 holders are read
 * through getValue on each invoke, so the same instance can draw different content as their values
 * change.
 */
public final class LoginScreenContent implements vf.p_2 {
    public final e8.a_2 navigator;
    public final String username;
    /**
     * Holds an AuthStep. Its ordinal picks the form, and comparing it with LOGIN sets the flag
     * given to the toggle row.
     */
    public final b1.u1_2 stepState;
    public final String appName;
    /**
     * Captured only by the header click action. That action is built when its slot is empty, with
     * no change check.
     */
    public final b1.u1_2 errorState;
    public final boolean isSignUpFlow;
    public final AuthMode mode;
    public final boolean isEditable;
    public final boolean hideTitle;
    public final String title;
    public final b1.u1_2 loginEmail;
    public final b1.u1_2 loginPassword;
    public final b1.u1_2 loginRemember;
    /**
     * Captured by two separate actions in each of the login and sign-up branches, each with its
     * own slot and tag.
     */
    public final b1.u1_2 signUpEmail;
    /**
     * Read as an optional message that replaces the title in the login and sign-up branches. It is
     * also captured by both of those branches' submit actions.
     */
    public final b1.u1_2 signUpName;
    public final vf.p_2 onSubmit;
    public final b1.u1_2 emailState;
    public final b1.u1_2 passwordState;
    public final b1.u1_2 confirmState;
    public final b1.u1_2 otpState;
    public final b1.u1_2 termsState;
    public final b1.u1_2 marketingState;
    public final vf.q_2 onNavigate;
    /**
     * Uses a different holder type from the others. SignUpSubmitAction captures it, and its
     * negated value is the last flag given to SignUpForm.
     */
    public final b1.u4_2 termsAccepted;
    public final boolean showBack;
    public final boolean showAlternate;
    public final String primaryLabel;
    public final String secondaryLabel;
    /**
     * These seven error holders are read only in the ordinal 2 branch, as String values shown by
     * authForm.
     */
    public final b1.u1_2 emailError;
    public final b1.u1_2 passwordError;
    public final b1.u1_2 confirmError;
    public final b1.u1_2 nameError;
    public final b1.u1_2 otpError;
    public final b1.u1_2 codeError;
    public final b1.u1_2 phoneError;
    /**
     * Boolean visibility flags for the ordinal 2 form, each paired with its own toggle action.
     */
    public final b1.u1_2 showPassword;
    public final b1.u1_2 showConfirm;
    public final Context context;
    public final vf.p_2 onBack;
    public final vf.q_2 onAction;

    /**
     * Stores each argument unchanged, with no null or range checks. Many of the forty parameters
     * share the type b1.u1_2, so swapping two of them still compiles; arguments must follow the
     * declaration order exactly.
     */
    public LoginScreenContent(e8.a_2 navigator, String username, b1.u1_2 stepState, String appName, b1.u1_2 errorState, boolean isSignUpFlow, AuthMode mode, boolean isEditable, boolean hideTitle, String title, b1.u1_2 loginEmail, b1.u1_2 loginPassword, b1.u1_2 loginRemember, b1.u1_2 signUpEmail, b1.u1_2 signUpName, vf.p_2 onSubmit, b1.u1_2 emailState, b1.u1_2 passwordState, b1.u1_2 confirmState, b1.u1_2 otpState, b1.u1_2 termsState, b1.u1_2 marketingState, vf.q_2 onNavigate, b1.u1_2 termsAccepted, boolean showBack, boolean showAlternate, String primaryLabel, String secondaryLabel, b1.u1_2 emailError, b1.u1_2 passwordError, b1.u1_2 confirmError, b1.u1_2 nameError, b1.u1_2 otpError, b1.u1_2 codeError, b1.u1_2 phoneError, b1.u1_2 showPassword, b1.u1_2 showConfirm, Context context, vf.p_2 onBack, vf.q_2 onAction) {
        this.navigator = navigator;
        this.username = username;
        this.stepState = stepState;
        this.appName = appName;
        this.errorState = errorState;
        this.isSignUpFlow = isSignUpFlow;
        this.mode = mode;
        this.isEditable = isEditable;
        this.hideTitle = hideTitle;
        this.title = title;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.loginRemember = loginRemember;
        this.signUpEmail = signUpEmail;
        this.signUpName = signUpName;
        this.onSubmit = onSubmit;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.otpState = otpState;
        this.termsState = termsState;
        this.marketingState = marketingState;
        this.onNavigate = onNavigate;
        this.termsAccepted = termsAccepted;
        this.showBack = showBack;
        this.showAlternate = showAlternate;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.confirmError = confirmError;
        this.nameError = nameError;
        this.otpError = otpError;
        this.codeError = codeError;
        this.phoneError = phoneError;
        this.showPassword = showPassword;
        this.showConfirm = showConfirm;
        this.context = context;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    /**
     * Casts the first argument to the composer and the second to an Integer mask. It returns
     * ff.i0_2.a, except when the step ordinal is above 2, where it returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 rawComposer = (b1.p_2) obj;
        int intValue = (Integer) obj2;
        // Worked cases: mask 2 gives (2 & 3) == 2, so hasChanges is false and forceFlag is 0. Mask
        // 3 gives hasChanges true and forceFlag 1. When S returns false, the whole body is skipped
        // and V() is called instead.
        boolean hasChanges = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        b1.s_2 composer = (b1.s_2) rawComposer;
        if (composer.S(forceFlag, hasChanges)) {
            // Outer column: header, step toggle, form column and version label.
            p1.l_2 columnModifier = y.n1_2.f(y.d2_2.c, 20, 16);
            y.c_2.l_2 verticalArrangement = y.c_2.c;
            p1.e_2.a_2 startAlignment = p1.c_2.a_2.m;
            y.v_2 columnPolicy = y.t_2.a(verticalArrangement, startAlignment, composer, 0);
            // The key hash, local map and materialized modifier are read before d0() opens the
            // node. They are then applied in the fixed order: measure policy, local map, key hash,
            // modifier. The form column repeats this sequence, with pd.d_2.t taking the two
            // key-hash calls' arguments.
            int keyHash = Long.hashCode(composer.T);
            b1.o2_2 localMap = composer.l();
            p1.l_2 materializedModifier = p1.k_2.c(composer, columnModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composer.d0();
            // The composer's S field decides whether a new node is made from nodeFactory or the
            // existing one is reused through n0().
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composer, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            b1.y4_2.c(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            b1.y4_2.a(composer, boxedKeyHash, setKeyHash);
            vf.l_2 updateKeyHash = p2.f_2.a_2.h;
            b1.y4_2.b(composer, updateKeyHash);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composer, materializedModifier, setModifier);
            // No change check guards this slot, so the header action is built once and keeps the
            // errorState it first captured.
            Object headerClick = composer.P();
            Object empty = b1.p_2.a_2.a;
            if (headerClick == empty) {
                headerClick = new StateToggleAction(errorState, 19);
                composer.k0(headerClick);
            }
            vf.a_2 onHeaderClick = (vf.a_2) headerClick;
            p1.e_2.a_2 headerAlignment = p1.c_2.a_2.o;
            y.x_2 boxScope = y.x_2.a;
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 headerModifier = boxScope.b(modifierCompanion, headerAlignment);
            // The header is aligned inside the box scope with headerAlignment and given the
            // navigator, the cached click action and a false flag.
            AuthScreenKt.showLoadingOverlay(navigator, onHeaderClick, headerModifier, false, composer, 3120);
            // Fixed 8 spacer between the header and the toggle row. A 14 spacer follows the row.
            y.f2_2.a(composer, y.d2_2.f(modifierCompanion, 8));
            b1.u1_2 stepState = this.stepState;
            // True for every step other than LOGIN. It is passed with username to ActionItem,
            // together with a toggle over stepState that is rebuilt whenever f(stepState) reports
            // a change.
            boolean notOnLogin = (AuthStep) stepState.getValue() != AuthStep.LOGIN;
            boolean stepChanged = composer.f(stepState);
            Object stepToggle = composer.P();
            if (stepChanged || stepToggle == empty) {
                stepToggle = new StateToggleAction(stepState, 24);
                composer.k0(stepToggle);
            }
            vf.a_2 onStepToggle = (vf.a_2) stepToggle;
            VpnScreensKt.ActionItem(username, notOnLogin, onStepToggle, composer, 0);
            y.f2_2.a(composer, y.d2_2.f(modifierCompanion, 14));
            p1.l_2 formModifier = s.h3_2.c(y.w_2.a(modifierCompanion), s.h3_2.b(composer), true, true);
            // The same 12 sets the gap between form children and is reused as the version label's
            // offset.
            float spacing = 12;
            y.v_2 formPolicy = y.t_2.a(y.c_2.g(spacing), startAlignment, composer, 6);
            int formKeyHash = Long.hashCode(composer.T);
            b1.o2_2 formLocalMap = composer.l();
            p1.l_2 formMaterialized = p1.k_2.c(composer, formModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.y4_2.c(composer, formPolicy, setMeasurePolicy);
            b1.y4_2.c(composer, formLocalMap, setLocalMap);
            pd.d_2.t(formKeyHash, composer, setKeyHash, composer, updateKeyHash);
            b1.y4_2.c(composer, formMaterialized, setModifier);
            // Pick the form for the current step.
            int ordinal = ((AuthStep) stepState.getValue()).ordinal();
            // Fields are copied to locals before branching. The login branch reassigns the local
            // title without touching the field.
            String appName = this.appName;
            boolean isSignUpFlow = this.isSignUpFlow;
            AuthMode mode = this.mode;
            boolean isEditable = this.isEditable;
            String title = this.title;
            b1.u1_2 signUpEmail = this.signUpEmail;
            b1.u1_2 signUpName = this.signUpName;
            // Ordinal 0 draws the login form, 1 the sign-up form and 2 authForm. Any other ordinal
            // opens and closes its own group, calls tb_2.r() and returns null. Each branch opens a
            // group with its own a0 key and closes it with p(false), which keeps each form's
            // cached callbacks in separate groups.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.a0(-1982201670);
                        composer.p(false);
                        tb_2.r();
                        return null;
                    }
                    composer.a0(-1982046289);
                    b1.u1_2 emailError = this.emailError;
                    String emailErrorValue = (String) emailError.getValue();
                    b1.u1_2 nameError = this.nameError;
                    String nameErrorValue = (String) nameError.getValue();
                    b1.u1_2 codeError = this.codeError;
                    String codeErrorValue = (String) codeError.getValue();
                    b1.u1_2 phoneError = this.phoneError;
                    String phoneErrorValue = (String) phoneError.getValue();
                    b1.u1_2 showPassword = this.showPassword;
                    boolean showPasswordValue = (Boolean) showPassword.getValue();
                    b1.u1_2 showConfirm = this.showConfirm;
                    boolean showConfirmValue = (Boolean) showConfirm.getValue();
                    // Each callback follows one pattern. The f() checks of every captured holder
                    // are combined with non-short-circuit |, so every call runs on each pass
                    // whatever the earlier results. The slot is then read with P(). A new object
                    // is stored with k0 when any check reported a change or the slot held the
                    // empty marker; otherwise the stored object is reused.
                    boolean emailErrorChanged = composer.f(emailError);
                    b1.u1_2 passwordError = this.passwordError;
                    boolean firstDepsChanged = emailErrorChanged | composer.f(passwordError);
                    b1.u1_2 confirmError = this.confirmError;
                    boolean firstAllChanged = firstDepsChanged | composer.f(confirmError);
                    Object firstChange = composer.P();
                    if (firstAllChanged || firstChange == empty) {
                        firstChange = new SelectCategoryJob(emailError, passwordError, confirmError, 1);
                        composer.k0(firstChange);
                    }
                    vf.l_2 onFirstChange = (vf.l_2) firstChange;
                    // otpError is captured by the second, third and fourth callbacks, each paired
                    // with a different error holder and tag.
                    boolean nameErrorChanged = composer.f(nameError);
                    b1.u1_2 otpError = this.otpError;
                    boolean secondDepsChanged = nameErrorChanged | composer.f(otpError);
                    Object secondChange = composer.P();
                    if (secondDepsChanged || secondChange == empty) {
                        secondChange = new DelayedResetCallback(nameError, otpError, 3);
                        composer.k0(secondChange);
                    }
                    vf.l_2 onSecondChange = (vf.l_2) secondChange;
                    boolean thirdDepsChanged = composer.f(codeError) | composer.f(otpError);
                    Object thirdChange = composer.P();
                    if (thirdDepsChanged || thirdChange == empty) {
                        thirdChange = new DelayedResetCallback(codeError, otpError, 4);
                        composer.k0(thirdChange);
                    }
                    vf.l_2 onThirdChange = (vf.l_2) thirdChange;
                    boolean fourthDepsChanged = composer.f(phoneError) | composer.f(otpError);
                    Object fourthChange = composer.P();
                    if (fourthDepsChanged || fourthChange == empty) {
                        fourthChange = new DelayedResetCallback(phoneError, otpError, 5);
                        composer.k0(fourthChange);
                    }
                    vf.l_2 onFourthChange = (vf.l_2) fourthChange;
                    boolean showPasswordChanged = composer.f(showPassword);
                    Object passwordToggle = composer.P();
                    if (showPasswordChanged || passwordToggle == empty) {
                        passwordToggle = new StateToggleAction(showPassword, 25);
                        composer.k0(passwordToggle);
                    }
                    vf.a_2 onTogglePassword = (vf.a_2) passwordToggle;
                    boolean showConfirmChanged = composer.f(showConfirm);
                    Object confirmToggle = composer.P();
                    if (showConfirmChanged || confirmToggle == empty) {
                        confirmToggle = new StateToggleAction(showConfirm, 26);
                        composer.k0(confirmToggle);
                    }
                    vf.a_2 onToggleConfirm = (vf.a_2) confirmToggle;
                    // Context is checked with h() while the holders use f(). The send action is
                    // rebuilt when any of the five captured values changes.
                    boolean sendStatesChanged = composer.f(emailError) | composer.f(passwordError);
                    Context context = this.context;
                    boolean sendContextChanged = sendStatesChanged | composer.h(context) | composer.f(confirmError);
                    vf.p_2 onBack = this.onBack;
                    boolean sendDepsChanged = sendContextChanged | composer.f(onBack);
                    Object sendAction = composer.P();
                    if (sendDepsChanged || sendAction == empty) {
                        sendAction = new SendResetEmailAction(context, onBack, emailError, passwordError, confirmError, 1);
                        composer.k0(sendAction);
                    }
                    vf.a_2 onSend = (vf.a_2) sendAction;
                    // The submit action captures context, onAction, five error holders and
                    // stepState, and is rebuilt if any one of them reports a change.
                    boolean submitStatesChanged = composer.f(nameError) | composer.f(otpError) | composer.h(context) | composer.f(confirmError) | composer.f(codeError) | composer.f(phoneError);
                    vf.q_2 onAction = this.onAction;
                    boolean submitDepsChanged = submitStatesChanged | composer.f(onAction) | composer.f(stepState);
                    Object submitAction = composer.P();
                    if (submitDepsChanged || submitAction == empty) {
                        submitAction = new PasswordResetSubmitAction(context, onAction, nameError, otpError, confirmError, codeError, phoneError, stepState, 1);
                        composer.k0(submitAction);
                    }
                    vf.a_2 onResetSubmit = (vf.a_2) submitAction;
                    // authForm receives the current values read above plus the cached callbacks.
                    // The trailing nulls, false and integer arguments are passed unchanged.
                    AuthFormKt.authForm(isSignUpFlow, showBack, showAlternate, primaryLabel, secondaryLabel, emailErrorValue, nameErrorValue, codeErrorValue, phoneErrorValue, showPasswordValue, showConfirmValue, onFirstChange, onSecondChange, onThirdChange,
                            onFourthChange, onTogglePassword, onToggleConfirm, onSend, onResetSubmit, null, null, false, composer, 0, 0, 3670016);
                    composer.p(false);
                } else {
                    composer.a0(-1982147595);
                    // Example: isSignUpFlow true and mode SIGN_UP give true. With isSignUpFlow
                    // false, the result is false for every mode.
                    boolean signUpMode = isSignUpFlow && mode == AuthMode.SIGN_UP;
                    String errorMessage = (String) signUpName.getValue();
                    // Example: if signUpName holds "X", the headline is "X". If it holds null, the
                    // headline falls back to title.
                    String headline = errorMessage != null ? errorMessage : title;
                    b1.u1_2 emailState = this.emailState;
                    String emailValue = (String) emailState.getValue();
                    b1.u1_2 passwordState = this.passwordState;
                    String passwordValue = (String) passwordState.getValue();
                    b1.u1_2 confirmState = this.confirmState;
                    String confirmValue = (String) confirmState.getValue();
                    b1.u1_2 otpState = this.otpState;
                    String otpValue = (String) otpState.getValue();
                    b1.u1_2 termsState = this.termsState;
                    boolean termsChecked = (Boolean) termsState.getValue();
                    b1.u1_2 marketingState = this.marketingState;
                    boolean marketingChecked = (Boolean) marketingState.getValue();
                    boolean emailChanged = composer.f(emailState);
                    Object emailSetter = composer.P();
                    if (emailChanged || emailSetter == empty) {
                        emailSetter = new StringStateSetter(emailState, 6);
                        composer.k0(emailSetter);
                    }
                    vf.l_2 onEmailChange = (vf.l_2) emailSetter;
                    boolean passwordChanged = composer.f(passwordState);
                    Object passwordSetter = composer.P();
                    if (passwordChanged || passwordSetter == empty) {
                        passwordSetter = new StringStateSetter(passwordState, 7);
                        composer.k0(passwordSetter);
                    }
                    vf.l_2 onPasswordChange = (vf.l_2) passwordSetter;
                    boolean confirmChanged = composer.f(confirmState);
                    Object confirmSetter = composer.P();
                    if (confirmChanged || confirmSetter == empty) {
                        confirmSetter = new StringStateSetter(confirmState, 8);
                        composer.k0(confirmSetter);
                    }
                    vf.l_2 onConfirmChange = (vf.l_2) confirmSetter;
                    boolean otpChanged = composer.f(otpState);
                    Object otpSetter = composer.P();
                    if (otpChanged || otpSetter == empty) {
                        otpSetter = new StringStateSetter(otpState, 9);
                        composer.k0(otpSetter);
                    }
                    vf.l_2 onOtpChange = (vf.l_2) otpSetter;
                    boolean termsChanged = composer.f(termsState);
                    Object termsToggle = composer.P();
                    if (termsChanged || termsToggle == empty) {
                        termsToggle = new StateToggleAction(termsState, 20);
                        composer.k0(termsToggle);
                    }
                    vf.a_2 onToggleTerms = (vf.a_2) termsToggle;
                    boolean marketingChanged = composer.f(marketingState);
                    Object marketingToggle = composer.P();
                    if (marketingChanged || marketingToggle == empty) {
                        marketingToggle = new StateToggleAction(marketingState, 21);
                        composer.k0(marketingToggle);
                    }
                    vf.a_2 onToggleMarketing = (vf.a_2) marketingToggle;
                    // Two actions over the same signUpEmail holder, with tags 22 and 23. Each
                    // reads its own slot, so f(signUpEmail) is called twice, once for each slot.
                    boolean firstActionChanged = composer.f(signUpEmail);
                    Object firstAction = composer.P();
                    if (firstActionChanged || firstAction == empty) {
                        firstAction = new StateToggleAction(signUpEmail, 22);
                        composer.k0(firstAction);
                    }
                    vf.a_2 onFirstAction = (vf.a_2) firstAction;
                    boolean secondActionChanged = composer.f(signUpEmail);
                    Object secondAction = composer.P();
                    if (secondActionChanged || secondAction == empty) {
                        secondAction = new StateToggleAction(signUpEmail, 23);
                        composer.k0(secondAction);
                    }
                    vf.a_2 onSecondAction = (vf.a_2) secondAction;
                    // SignUpSubmitAction captures onNavigate, termsAccepted and five holders. Any
                    // change among them replaces the cached instance.
                    boolean submitStatesChanged = composer.f(emailState) | composer.f(signUpName) | composer.f(passwordState);
                    vf.q_2 onNavigate = this.onNavigate;
                    boolean submitNavigateChanged = submitStatesChanged | composer.f(onNavigate) | composer.f(otpState);
                    b1.u4_2 termsAccepted = this.termsAccepted;
                    boolean submitDepsChanged = submitNavigateChanged | composer.f(termsAccepted) | composer.f(confirmState);
                    Object submitAction = composer.P();
                    if (submitDepsChanged || submitAction == empty) {
                        SignUpSubmitAction signUpSubmitAction = new SignUpSubmitAction(onNavigate, emailState, signUpName, passwordState, otpState, termsAccepted, confirmState);
                        composer.k0(signUpSubmitAction);
                        submitAction = signUpSubmitAction;
                    }
                    // The last flag is the negation of termsAccepted, so it is false once terms
                    // are accepted. The cached submit action is cast back to vf.a_2 here.
                    SignUpFormKt.SignUpForm(appName, isSignUpFlow, signUpMode, isEditable, headline, emailValue, passwordValue, confirmValue, otpValue, termsChecked, marketingChecked, onEmailChange, onPasswordChange,
                            onConfirmChange, onOtpChange, onToggleTerms, onToggleMarketing, onFirstAction, onSecondAction, (vf.a_2) submitAction, null, null, false, !(Boolean) termsAccepted.getValue(),
                            composer, 0, 0, 7340032);
                    composer.p(false);
                }
            } else {
                // Title rule: hideTitle true gives null whatever the message. Otherwise a non-null
                // signUpName value replaces title. Example: hideTitle false, message null and
                // title "Sign in" keep "Sign in".
                composer.a0(-1982207864);
                if (hideTitle) {
                    title = null;
                } else {
                    String errorMessage = (String) signUpName.getValue();
                    if (errorMessage != null) {
                        title = errorMessage;
                    }
                }
                b1.u1_2 loginEmail = this.loginEmail;
                String emailValue = (String) loginEmail.getValue();
                b1.u1_2 loginPassword = this.loginPassword;
                String passwordValue = (String) loginPassword.getValue();
                b1.u1_2 loginRemember = this.loginRemember;
                boolean rememberChecked = (Boolean) loginRemember.getValue();
                boolean emailChanged = composer.f(loginEmail);
                Object emailSetter = composer.P();
                if (emailChanged || emailSetter == empty) {
                    emailSetter = new StringStateSetter(loginEmail, 10);
                    composer.k0(emailSetter);
                }
                vf.l_2 onEmailChange = (vf.l_2) emailSetter;
                boolean passwordChanged = composer.f(loginPassword);
                Object passwordSetter = composer.P();
                if (passwordChanged || passwordSetter == empty) {
                    passwordSetter = new StringStateSetter(loginPassword, 11);
                    composer.k0(passwordSetter);
                }
                vf.l_2 onPasswordChange = (vf.l_2) passwordSetter;
                boolean rememberChanged = composer.f(loginRemember);
                Object rememberToggle = composer.P();
                if (rememberChanged || rememberToggle == empty) {
                    rememberToggle = new StateToggleAction(loginRemember, 27);
                    composer.k0(rememberToggle);
                }
                vf.a_2 onToggleRemember = (vf.a_2) rememberToggle;
                // stepState is captured twice in this branch: by a StateToggleAction with tag 28,
                // and by a StateUpdateAction with tag 1 that is passed as LoginForm's last
                // callback.
                boolean stepActionChanged = composer.f(stepState);
                Object stepAction = composer.P();
                if (stepActionChanged || stepAction == empty) {
                    stepAction = new StateToggleAction(stepState, 28);
                    composer.k0(stepAction);
                }
                vf.a_2 onStepAction = (vf.a_2) stepAction;
                boolean firstActionChanged = composer.f(signUpEmail);
                Object firstAction = composer.P();
                if (firstActionChanged || firstAction == empty) {
                    firstAction = new StateToggleAction(signUpEmail, 29);
                    composer.k0(firstAction);
                }
                vf.a_2 onFirstAction = (vf.a_2) firstAction;
                boolean secondActionChanged = composer.f(signUpEmail);
                Object secondAction = composer.P();
                if (secondActionChanged || secondAction == empty) {
                    // This second action over signUpEmail is a StateUpdateAction rather than a
                    // toggle, and has its own slot.
                    secondAction = new StateUpdateAction(signUpEmail, 0);
                    composer.k0(secondAction);
                }
                vf.a_2 onSecondAction = (vf.a_2) secondAction;
                // LoginSubmitAction captures onSubmit, loginPassword, signUpName and loginEmail. A
                // change in any of them rebuilds it.
                boolean submitStatesChanged = composer.f(loginPassword) | composer.f(signUpName);
                vf.p_2 onSubmit = this.onSubmit;
                boolean submitDepsChanged = submitStatesChanged | composer.f(onSubmit) | composer.f(loginEmail);
                Object submitAction = composer.P();
                if (submitDepsChanged || submitAction == empty) {
                    LoginSubmitAction loginSubmitAction = new LoginSubmitAction(onSubmit, loginPassword, signUpName, loginEmail, 1);
                    composer.k0(loginSubmitAction);
                    submitAction = loginSubmitAction;
                }
                vf.a_2 onLoginSubmit = (vf.a_2) submitAction;
                boolean stepUpdateChanged = composer.f(stepState);
                Object stepUpdate = composer.P();
                if (stepUpdateChanged || stepUpdate == empty) {
                    stepUpdate = new StateUpdateAction(stepState, 1);
                    composer.k0(stepUpdate);
                }
                AuthComposables.LoginForm(appName, isSignUpFlow, mode, isEditable, title, emailValue, passwordValue, rememberChecked, onEmailChange, onPasswordChange, onToggleRemember, onStepAction, onFirstAction, onSecondAction, onLoginSubmit, (vf.a_2) stepUpdate,
                        null, false, composer, 0, 100663296, 196608);
                composer.p(false);
            }
            // Closes the form column node. The version label after it is a child of the outer
            // column, aligned with p1.c_2.a_2.n and offset by spacing.
            composer.p(true);
            // The text is appName followed by a fixed suffix. Java string concatenation turns a
            // null appName into the text "null".
            String versionLabel = appName + " v10.3.8";
            a3.p0_2 textStyle = x0.n2_2.b(composer).k;
            // The label takes field k of x0.n2_2.b(composer) as its style and
            // VpnScreensKt.borderGray as its color.
            long textColor = VpnScreensKt.borderGray;
            b8_2.b(versionLabel, y.n1_2.i(boxScope.b(modifierCompanion, p1.c_2.a_2.n), 0.0F, spacing, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
            // Closes the outer column opened before the header.
            composer.p(true);
        } else {
            // Skip path, taken when S reports that nothing needs drawing.
            composer.V();
        }
        return ff.i0_2.a;
    }
}
