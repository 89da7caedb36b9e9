/*
 * Turns a failure into a short user-facing message in English or Chinese. friendlyMessage gathers
 * up to two candidate strings, the gRPC status description and the throwable's message, then
 * cleans each one and looks it up among known server error codes. If none matches, it checks in
 * order the cause chain for UnknownHostException, the candidates for network-failure phrases, and
 * the gRPC status code, and finally returns the caller's fallback. localized chooses the language
 * for every message.
 */
package app.log;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import io.grpc.Status;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ErrorMessages {
    /**
     * Applied to lowercased text, so [a-z_] covers the code name: "rpc error: code = unavailable
     * desc = service_unavailable" becomes "service_unavailable".
     */
    public static final Regex rpcErrorPrefix = new Regex("^rpc error:\\s*code\\s*=\\s*[a-z_]+\\s*desc\\s*=\\s*");
    /**
     * Runs after rpcErrorPrefix and strips a bare leading "desc =" from text that had no full rpc
     * error prefix.
     */
    public static final Regex descPrefix = new Regex("^desc\\s*=\\s*");

    public static String localized(String english, String chinese) {
        // Locale.getLanguage returns only the language part, so zh_CN and zh_TW both get the
        // Chinese text, and every other language gets English.
        return "zh".equals(Locale.getDefault().getLanguage()) ? chinese : english;
    }

    public static String friendlyMessage(String fallback, Throwable throwable) {
        // For a throwable with no gRPC status in its cause chain, gRPC gives code UNKNOWN and no
        // description. Such a failure reaches the fallback unless a text rule or the host check
        // matches.
        Status status = Status.fromThrowable(throwable);
        List builder = new ArrayList();
        String description = status.getDescription();
        // A missing description or message becomes an empty string, which the blank check below
        // then discards.
        if (description == null) {
            description = "";
        }
        builder.add(description);
        String message = throwable.getMessage();
        if (message == null) {
            message = "";
        }
        builder.add(message);
        List messages = builder;
        ArrayList candidates = new ArrayList();
        // The description is handled before the message, so when both hold a known code the
        // description's code wins.
        Iterator it = messages.listIterator(0);
        while (it.hasNext()) {
            String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
            // Only the first line of each message is matched.
            Iterator lines = StringsKt.lineSequence(lowerCase).iterator();
            String firstLine = (String) (!lines.hasNext() ? null : lines.next());
            if (firstLine == null) {
                firstLine = "";
            }
            String withoutRpcPrefix = rpcErrorPrefix.replace(firstLine, "");
            // After the prefixes go, the text is trimmed, stripped of double quotes at both ends
            // and of trailing periods, then trimmed again. For example, desc =
            // "password_incorrect." becomes password_incorrect.
            String cleaned = StringsKt.trim(StringsKt.trimEnd(StringsKt.trim(StringsKt.trim(descPrefix.replace(withoutRpcPrefix, "")).toString(), '"'), '.')).toString();
            // Blank results are skipped, so candidates holds zero, one or two strings.
            String candidate = StringsKt.isBlank(cleaned) ? null : cleaned;
            if (candidate != null) {
                candidates.add(candidate);
            }
        }
        int size = candidates.size();
        // Candidates are tried in order and the first exact match wins; an unrecognised candidate
        // falls through to the next one.
        for (int i = 0; i < size; i++) {
            String candidate = (String) candidates.get(i);
            String result;
            // Matching uses the whole cleaned string, so a code with other words around it is not
            // found here. Some codes are listed in both underscore and space spellings.
            switch (candidate) {
                case "already_registered":
                    result = localized("This email is already registered.", "该邮箱已注册。");
                    break;
                case "already_redeemed":
                    result = localized("Already redeemed.", "已兑换。");
                    break;
                case "blacklist_deviceid":
                    result = localized("Device is blacklisted.", "设备已被列入黑名单。");
                    break;
                case "code_not_match":
                    result = localized("Code does not match.", "验证码不匹配。");
                    break;
                case "contact_customerservice":
                    result = localized("Please contact customer service.", "请联系客服。");
                    break;
                case "empty_deviceid":
                    result = localized("Missing device ID. Please restart the app and try again.", "缺少设备 ID，请重启应用后重试。");
                    break;
                case "empty_password":
                    result = localized("Password is required.", "请输入密码。");
                    break;
                case "failed_precondition":
                    result = localized("Device verification is required. Please sign in with your password.", "需要验证设备，请使用密码登录。");
                    break;
                case "invalid_email":
                    result = localized("Invalid email.", "邮箱无效。");
                    break;
                case "invalid_argument":
                case "invalid_request":
                case "invalid request":
                    result = localized("Invalid request.", "请求无效。");
                    break;
                case "invalid_channel_name":
                    result = localized("Invalid referral or channel code.", "推荐码或渠道码无效。");
                    break;
                case "invalid_deviceid":
                    result = localized("Invalid device ID. Please restart the app and try again.", "设备 ID 无效，请重启应用后重试。");
                    break;
                case "invalid_ref_userid":
                    result = localized("Invalid referral user ID.", "邀请用户 ID 无效。");
                    break;
                case "invalid_userid":
                    result = localized("Invalid user ID.", "用户 ID 无效。");
                    break;
                case "login_password_max_try":
                    result = localized("Maximum login attempts reached.", "登录尝试次数已达上限。");
                    break;
                case "missing_name_or_password":
                    result = localized("Username and password are required.", "请输入用户名和密码。");
                    break;
                // The text code not_found gives a device-binding message, unlike the NOT_FOUND
                // status code below, which gives User not found.
                case "not_found":
                    result = localized("No login binding was found for this device. Please sign in again.", "未找到此设备的登录绑定，请重新登录。");
                    break;
                case "password_incorrect":
                    result = localized("Password is incorrect.", "密码错误。");
                    break;
                case "query error":
                case "record create failed":
                case "record update failed":
                    result = localized("Server error. Please try again later.", "服务器错误，请稍后重试。");
                    break;
                case "reach_device_redeem_max":
                    result = localized("Reached device redeem limit.", "已达到设备兑换上限。");
                    break;
                // A description of "Service is inactive." is lowercased and loses its period, so
                // it matches this case even when the status code is UNAVAILABLE, because text
                // rules run before code rules.
                case "service is inactive":
                    result = localized("Service is inactive.", "服务未激活。");
                    break;
                case "service unavailable":
                case "service_unavailable":
                    result = localized("Service unavailable. Please try again later.", "服务暂时不可用，请稍后重试。");
                    break;
                case "trying to connect":
                    result = localized("Trying to connect...", "正在连接...");
                    break;
                case "unauthorized":
                    result = localized("You are not authorized.", "你没有权限执行此操作。");
                    break;
                case "update password error":
                    result = localized("Update Password Error.", "更新密码失败。");
                    break;
                case "user_deleted":
                    result = localized("User has been deleted.", "用户已被删除。");
                    break;
                case "user_device_binding_max_num":
                    result = localized("Maximum device limit reached.", "设备数量已达上限。");
                    break;
                case "user_disabled":
                    result = localized("User is disabled.", "用户已被禁用。");
                    break;
                case "user_not_found":
                    result = localized("User not found.", "未找到用户。");
                    break;
                default:
                    result = null;
                    break;
            }
            if (result != null) {
                return result;
            }
        }
        // A failed host lookup anywhere in the cause chain means there is no network.
        Throwable cause = throwable;
        while (cause != null) {
            if (cause instanceof UnknownHostException) {
                return localized("No network available. Please make sure Wi-Fi or mobile data is turned on.", "当前无网络连接，请确认已开启 Wi-Fi 或移动数据。");
            }
            cause = cause.getCause();
        }
        if (!candidates.isEmpty()) {
            int count = candidates.size();
            for (int i = 0; i < count; i++) {
                String candidate = (String) candidates.get(i);
                // Substring checks on the lowercased candidates catch network failures that are
                // reported only in free text; the first candidate containing one of the phrases
                // decides.
                if (StringsKt.contains(candidate, "no internet", false) || StringsKt.contains(candidate, "network is unreachable", false) || StringsKt.contains(candidate, "unable to resolve host", false)) {
                    return localized("No network available. Please make sure Wi-Fi or mobile data is turned on.", "当前无网络连接，请确认已开启 Wi-Fi 或移动数据。");
                }
            }
        }
        // Reached only when no text rule applied. For example, code UNAVAILABLE with the
        // description timeout yields the service-unavailable message here.
        Status.Code code = status.getCode();
        String codeMessage;
        switch (code) {
            case UNAVAILABLE:
            case DEADLINE_EXCEEDED:
                codeMessage = localized("Service unavailable. Please try again later.", "服务暂时不可用，请稍后重试。");
                break;
            case UNAUTHENTICATED:
            case PERMISSION_DENIED:
                codeMessage = localized("You are not authorized.", "你没有权限执行此操作。");
                break;
            case INVALID_ARGUMENT:
                codeMessage = localized("Invalid request.", "请求无效。");
                break;
            case NOT_FOUND:
                codeMessage = localized("User not found.", "未找到用户。");
                break;
            case ALREADY_EXISTS:
                codeMessage = localized("This account is already registered.", "该账号已注册。");
                break;
            case ABORTED:
                codeMessage = localized("Maximum login attempts reached.", "登录尝试次数已达上限。");
                break;
            case FAILED_PRECONDITION:
                codeMessage = localized("Device verification is required. Please sign in with your password.", "需要验证设备，请使用密码登录。");
                break;
            case RESOURCE_EXHAUSTED:
                codeMessage = localized("Maximum device limit reached.", "设备数量已达上限。");
                break;
            // Codes not listed, such as OK, UNKNOWN, CANCELLED and INTERNAL, leave codeMessage
            // null and lead to the fallback.
            default:
                codeMessage = null;
                break;
        }
        if (codeMessage != null) {
            return codeMessage;
        }
        // fallback is returned unchanged, so a null fallback gives a null result.
        return fallback;
    }
}
