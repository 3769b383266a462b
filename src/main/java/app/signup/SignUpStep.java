/*
 * Sign-up steps; the handlers store the current one in PhoneSignUpActivity.inputType.
 */
package app.signup;

public enum SignUpStep {
    MOBILE_NUMBER,
    ACCOUNT_NUMBER,
    SMS_CODE
}
