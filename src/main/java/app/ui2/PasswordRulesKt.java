/*
 * Holds the password length rule: a check that accepts 8 to 16 characters, and a message for it
 * chosen through VoucherText.pickByLanguage.
 */
package app.ui2;

public abstract class PasswordRulesKt {
    public static final String passwordLengthMessage() {
        return VoucherText.pickByLanguage(
                "Password must be 8-16 characters.",
                "\u5bc6\u7801\u957f\u5ea6\u5fc5\u987b\u4e3a 8-16 \u4f4d\u3002");
    }

    public static final boolean isPasswordLengthValid(String password) {
        int length = password.length();
        // The upper bound of 17 is exclusive, so 16 characters pass and 17 fail; length counts
        // UTF-16 units, and a null password throws NullPointerException.
        return 8 <= length && length < 17;
    }
}
