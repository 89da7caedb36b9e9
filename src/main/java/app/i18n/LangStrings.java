/*
 * Holds two static lookup tables of interface text for a chat client, one with Simplified Chinese
 * values and one with English values, both keyed by the same dotted strings such as "btn.send" or
 * "msgType.12". Each table is built once, when the class is first initialized, by passing an array
 * of Kotlin Pair objects to Kotlin's mapOf. That map keeps the entries in the order the pairs are
 * listed. The two tables list the same keys in the same order, so code that looks up a key in one
 * table can look up the same key in the other. Both fields are typed as Object, so callers must
 * cast them to a Map before reading.
 */
package app.i18n;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Exists only to hold the two static tables: it is abstract and declares no constructor or
 * methods, so it is never instantiated and is only reached through its static fields. Both fields
 * are set by static initializers in the order they appear in the source, and both are ready on the
 * first access to either one. To add a string, add a pair with the same key to both tables.
 * Otherwise a lookup for that key finds a value in one language only and gets null from the other.
 */
public abstract class LangStrings {

    /**
     * Chinese table. Keys group by prefix (tips, title, fileType, placeholder, btn, msg, time,
     * label, verifyLangInfo, errorCode, searchProduct, msgType), and all keys and values are plain
     * strings. Numeric codes therefore have to be turned into the same decimal text before lookup,
     * as in "msgType." + 12 giving "msgType.12". Codes without an entry return null from Map.get,
     * for example "msgType.5", since the numeric msgType keys skip from 4 to 6. Tokens in braces
     * such as {num}, {count}, {name}, {msg} and {format} stay in the values as literal text and
     * are not filled in here. If a key were listed twice, mapOf would keep the later pair's value.
     */
    public static final Object zhCnMessages = MapsKt.mapOf(new Pair[]{
            new Pair<>("tips.failSend", "发送失败"),
            new Pair<>("tips.uploadFail", "文件上传失败，请检查网络后重试"),
            new Pair<>("tips.noSupportType", "[暂不支持此消息类型]"),
            new Pair<>("tips.notification", "您有新的消息"),
            new Pair<>("tips.welcomeScore", "您对本次服务满意吗？"),
            new Pair<>("tips.scoreSucess", "感谢您的评价！"),
            new Pair<>("tips.ask", "请选择以下您想咨询的内容"),
            new Pair<>("tips.contactUs", "联系我们"),
            new Pair<>("tips.reply", "回复"),
            new Pair<>("tips.newEmail", "您有一封邮件，请查收"),
            new Pair<>("tips.collection", "开始聊天之前，请先留下您的信息"),
            new Pair<>("tips.likeMsg", "此回答对您是否有帮助"),
            new Pair<>("tips.disableReply", " 企业未完成实名认证无法通过中国大陆网络使用插件发送消息"),
            new Pair<>("tips.guessQuestion", "猜你想问"),
            new Pair<>("tips.searchSameCommodity", "为你推荐以下商品"),
            new Pair<>("tips.uploadFailText", "上传失败"),
            new Pair<>("tips.videoLoadFail", "视频加载失败"),
            new Pair<>("tips.receivedCoupon", "收到{num}张优惠券"),

            new Pair<>("title.homeWelcome", "欢迎联系我们"),
            new Pair<>("title.collectionSuccess", "信息提交成功"),
            new Pair<>("title.board", "公告"),

            new Pair<>("fileType.image", "图片"),
            new Pair<>("fileType.video", "视频"),
            new Pair<>("fileType.attachment", "附件"),

            new Pair<>("placeholder.input", "输入信息..."),
            new Pair<>("placeholder.score", "让我们了解更多..."),
            new Pair<>("placeholder.name", "名字"),
            new Pair<>("placeholder.email", "邮箱"),
            new Pair<>("placeholder.phone", "手机号码"),
            new Pair<>("placeholder.company", "公司名称"),

            new Pair<>("btn.cancel", "取消"),
            new Pair<>("btn.send", "发送"),
            new Pair<>("btn.retry", "点击重试"),
            new Pair<>("btn.post", "提交"),
            new Pair<>("btn.collectionBtn", "请在开始聊天前填写信息"),
            new Pair<>("btn.showMore", "展开"),
            new Pair<>("btn.enterChat", "进入聊天"),
            new Pair<>("btn.searchSame", "搜同款"),
            new Pair<>("btn.checkoutNow", "立即购买"),
            new Pair<>("btn.evaluate", "立即评价"),
            new Pair<>("btn.receiveCoupon", "立即领取"),
            new Pair<>("btn.go", "前往"),
            new Pair<>("btn.close", "收起"),
            new Pair<>("btn.message", "消息"),
            new Pair<>("btn.detail", "详情"),
            new Pair<>("btn.emoji", "表情"),
            new Pair<>("btn.human", "转人工"),
            new Pair<>("btn.helpCenter", "帮助中心"),
            new Pair<>("btn.like", "赞"),
            new Pair<>("btn.unlike", "踩"),
            new Pair<>("btn.openLine", "打开 Line"),

            new Pair<>("msg.requiredScore", "请选择评分"),
            new Pair<>("msg.humanService", "等待客服接待中，請稍候"),
            new Pair<>("msg.human", "人工服务"),
            new Pair<>("msg.joinSession", "会话被客服接起"),
            new Pair<>("msg.queueWaiting", "前面还有 {count} 位访客在排队，请稍候"),
            new Pair<>("msg.queueAssigned", "客服{name} 接入会话"),
            new Pair<>("msg.withdrawMessage", "消息已被撤回"),
            new Pair<>("msg.newMsg", "【新消息】"),
            new Pair<>("msg.requiredName", "请输入名字"),
            new Pair<>("msg.requiredEmail", "请输入邮箱"),
            new Pair<>("msg.emailFormat", "邮箱格式错误"),
            new Pair<>("msg.requiredPhone", "请输入手机号码"),
            new Pair<>("msg.phoneFormat", "手机号码格式错误"),
            new Pair<>("msg.requiredCompany", "请输入公司名称"),
            new Pair<>("msg.requiredArea", "请选择区号"),
            new Pair<>("msg.pleaseEnter", "请输入{msg}"),
            new Pair<>("msg.pleaseChoose", "请选择{msg}"),
            new Pair<>("msg.inputDate", "请输入日期{format}"),
            new Pair<>("msg.inputNumber", "请输入数字"),
            new Pair<>("msg.typing", "正在输入"),
            new Pair<>("msg.offlineText", "当前没有客服在线，麻烦留下您的信息，我们后面会联系您！"),
            new Pair<>("msg.liked", "已赞"),
            new Pair<>("msg.unliked", "已踩"),

            new Pair<>("time.yesterday", "昨天"),

            new Pair<>("label.email", "邮箱"),
            new Pair<>("label.phone", "手机号码"),
            new Pair<>("label.name", "名字"),
            new Pair<>("label.company", "公司"),
            new Pair<>("label.area", "区号"),

            new Pair<>("verifyLangInfo.aboutAccount", "关于该账号"),
            new Pair<>("verifyLangInfo.verifyType", "认证类型"),
            new Pair<>("verifyLangInfo.enterprise", "企业"),
            new Pair<>("verifyLangInfo.personal", "个人"),
            new Pair<>("verifyLangInfo.report", "举报"),
            new Pair<>("verifyLangInfo.riskTips",
                    "ChatDesk不对聊天行为及结果承担任何责任，请谨慎使用并自行辨别风险；涉及转账交易时务必核实，谨防诈骗导致钱款损失。"),

            new Pair<>("errorCode.140001", "当前会话已完成评价，无法重新评价"),
            new Pair<>("errorCode.140002", "此评价链接已失效"),

            new Pair<>("searchProduct.originalPrice", "原价"),
            new Pair<>("searchProduct.productTips", "为您推荐以下商品"),

            new Pair<>("msgType.0", "旧消息"),
            new Pair<>("msgType.1", "文本"),
            new Pair<>("msgType.2", "图片"),
            new Pair<>("msgType.3", "模板消息"),
            new Pair<>("msgType.4", "文件"),
            new Pair<>("msgType.6", "视频"),
            new Pair<>("msgType.8", "系统消息"),
            new Pair<>("msgType.12", "语音"),
            new Pair<>("msgType.14", "推荐商品"),
            new Pair<>("msgType.19", "信息调查"),
            new Pair<>("msgType.40", "媒体文字"),
            new Pair<>("msgType.46", "搜同款商品"),
            new Pair<>("msgType.promotional_card", "推广卡片"),
            new Pair<>("msgType.invite_evalution", "评价")
    });

    /**
     * English table, built the same way as the Chinese one and with the same keys in the same
     * order. Because the value is exposed as Object, a reader must cast it, for example to
     * Map<String, String>, before calling get. The placeholder tokens match those of the Chinese
     * entry for the same key, for instance {count} in "msg.queueWaiting" and {num} in
     * "tips.receivedCoupon". Any code that fills these tokens therefore handles both languages the
     * same way. The msgType entries cover the same codes as the Chinese table, including the two
     * non-numeric keys "msgType.promotional_card" and "msgType.invite_evalution". Their spelling
     * must match exactly, since lookups are exact string matches.
     */
    public static final Object enUsMessages = MapsKt.mapOf(new Pair[]{
            new Pair<>("tips.failSend", "Failed to send"),
            new Pair<>("tips.uploadFail", "File upload failed, please check the network and try again"),
            new Pair<>("tips.noSupportType", "[Unsupported message type]"),
            new Pair<>("tips.notification", "New message"),
            new Pair<>("tips.welcomeScore", "Are you satisfied with this service?"),
            new Pair<>("tips.scoreSucess", "Thank you for your review!"),
            new Pair<>("tips.ask", "Please select the content you would like to consult below"),
            new Pair<>("tips.contactUs", "Contact us"),
            new Pair<>("tips.reply", "Reply"),
            new Pair<>("tips.newEmail", "New email"),
            new Pair<>("tips.collection", "Please leave your information before start chatting"),
            new Pair<>("tips.likeMsg", "Is this answer helpful?"),
            new Pair<>("tips.disableReply", "Enterprises that have not completed real-name authentication cannot use plug-ins to send messages through the Chinese mainland network"),
            new Pair<>("tips.guessQuestion", "I guess you want to ask"),
            new Pair<>("tips.searchSameCommodity", "We recommend the following products for you"),
            new Pair<>("tips.uploadFailText", "Upload failed"),
            new Pair<>("tips.videoLoadFail", "Failed to load video"),
            new Pair<>("tips.receivedCoupon", "Received {num} coupons"),

            new Pair<>("title.homeWelcome", "Welcome! Feel free to contact us."),
            new Pair<>("title.collectionSuccess", "Information submitted successfully"),
            new Pair<>("title.board", "announcement"),

            new Pair<>("fileType.image", "Image"),
            new Pair<>("fileType.video", "Video"),
            new Pair<>("fileType.attachment", "Attachment"),

            new Pair<>("placeholder.input", "Type a message..."),
            new Pair<>("placeholder.score", "Let's learn more..."),
            new Pair<>("placeholder.name", "Name"),
            new Pair<>("placeholder.email", "Email address"),
            new Pair<>("placeholder.phone", "Mobile number"),
            new Pair<>("placeholder.company", "Company name"),

            new Pair<>("btn.cancel", "Cancel"),
            new Pair<>("btn.send", "Send"),
            new Pair<>("btn.retry", "Click to try again"),
            new Pair<>("btn.post", "Submit"),
            new Pair<>("btn.collectionBtn", "Please fill in the information before starting the chat."),
            new Pair<>("btn.showMore", "Show more"),
            new Pair<>("btn.enterChat", "Enter chat"),
            new Pair<>("btn.searchSame", "Search for similar items"),
            new Pair<>("btn.checkoutNow", "Buy it now"),
            new Pair<>("btn.evaluate", "Rate it now"),
            new Pair<>("btn.receiveCoupon", "Claim Now"),
            new Pair<>("btn.go", "Go to"),
            new Pair<>("btn.close", "Close"),
            new Pair<>("btn.message", "information"),
            new Pair<>("btn.detail", "Details"),
            new Pair<>("btn.emoji", "expression"),
            new Pair<>("btn.human", "Transfer to manual"),
            new Pair<>("btn.helpCenter", "Help Center"),
            new Pair<>("btn.like", "Like"),
            new Pair<>("btn.unlike", "Dislike"),
            new Pair<>("btn.openLine", "Open Line"),

            new Pair<>("msg.requiredScore", "Please rate our service"),
            new Pair<>("msg.humanService", "Someone is connecting to you, please wait"),
            new Pair<>("msg.human", "Human services"),
            new Pair<>("msg.joinSession", "Connected"),
            new Pair<>("msg.queueWaiting", "There are {count} visitors ahead of you in the queue, please wait."),
            new Pair<>("msg.queueAssigned", "Customer service {name} access session"),
            new Pair<>("msg.withdrawMessage", "message retracted"),
            new Pair<>("msg.newMsg", "【New message】"),
            new Pair<>("msg.requiredName", "Please enter your name"),
            new Pair<>("msg.requiredEmail", "Please enter your email address"),
            new Pair<>("msg.emailFormat", "Incorrect email format"),
            new Pair<>("msg.requiredPhone", "Please enter your mobile phone number"),
            new Pair<>("msg.phoneFormat", "Wrong mobile number format"),
            new Pair<>("msg.requiredCompany", "Please enter company name"),
            new Pair<>("msg.requiredArea", "Please select area code"),
            new Pair<>("msg.pleaseEnter", "Please enter {msg}"),
            new Pair<>("msg.pleaseChoose", "Please select {msg}"),
            new Pair<>("msg.inputDate", "Please enter the date {format}"),
            new Pair<>("msg.inputNumber", "Please enter a number"),
            new Pair<>("msg.typing", "Typing"),
            new Pair<>("msg.offlineText", "There is currently no customer service staff online, please leave your information, we will contact you later!"),
            new Pair<>("msg.liked", "Liked"),
            new Pair<>("msg.unliked", "Disliked"),

            new Pair<>("time.yesterday", "Yesterday"),

            new Pair<>("label.email", "Email"),
            new Pair<>("label.phone", "Phone number"),
            new Pair<>("label.name", "Name"),
            new Pair<>("label.company", "Company"),
            new Pair<>("label.area", "Area Code"),

            new Pair<>("verifyLangInfo.aboutAccount", "About this account"),
            new Pair<>("verifyLangInfo.verifyType", "Certification Type"),
            new Pair<>("verifyLangInfo.enterprise", "enterprise"),
            new Pair<>("verifyLangInfo.personal", "personal"),
            new Pair<>("verifyLangInfo.report", "report"),
            new Pair<>("verifyLangInfo.riskTips", "ChatDesk assumes no responsibility for chat behavior or results. Please use with caution and identify risks on your own. Be sure to verify any transfer transactions and beware of fraud that may lead to financial loss."),

            new Pair<>("errorCode.140001", "The current session has been evaluated and cannot be re-evaluated"),
            new Pair<>("errorCode.140002", "This review link has expired"),

            new Pair<>("searchProduct.originalPrice", "Original Price"),
            new Pair<>("searchProduct.productTips", "Recommend the following products for you"),

            new Pair<>("msgType.0", "Old message"),
            new Pair<>("msgType.1", "Text"),
            new Pair<>("msgType.2", "picture"),
            new Pair<>("msgType.3", "Template message"),
            new Pair<>("msgType.4", "document"),
            new Pair<>("msgType.6", "video"),
            new Pair<>("msgType.8", "System message"),
            new Pair<>("msgType.12", "voice"),
            new Pair<>("msgType.14", "Recommended products"),
            new Pair<>("msgType.19", "Information survey"),
            new Pair<>("msgType.40", "Media text"),
            new Pair<>("msgType.46", "Similar products"),
            new Pair<>("msgType.promotional_card", "Promotional cards"),
            new Pair<>("msgType.invite_evalution", "evaluate")
    });

}
