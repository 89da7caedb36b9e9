package app.chat.ui2

import app.i18n.LangStrings

/*
 * The chat widget's texts of the contact-form checks, in Chinese (zh-*) and English (every other language).
 * The full tables stand in app/i18n/LangStrings.java, which is out of the build until its Pair and map helpers are in.
 */
private val zhTexts = mapOf(
    "msg.requiredName" to "请输入名字",
    "msg.requiredEmail" to "请输入邮箱",
    "msg.emailFormat" to "邮箱格式错误",
    "msg.requiredPhone" to "请输入手机号码",
    "msg.phoneFormat" to "手机号码格式错误",
    "msg.requiredCompany" to "请输入公司名称",
    "msg.requiredArea" to "请选择区号",
    "msg.pleaseEnter" to "请输入{msg}",
    "msg.pleaseChoose" to "请选择{msg}",
    "msg.inputDate" to "请输入日期{format}",
    "msg.inputNumber" to "请输入数字",
)

private val enTexts = mapOf(
    "msg.requiredName" to "Please enter your name",
    "msg.requiredEmail" to "Please enter your email address",
    "msg.emailFormat" to "Incorrect email format",
    "msg.requiredPhone" to "Please enter your mobile phone number",
    "msg.phoneFormat" to "Wrong mobile number format",
    "msg.requiredCompany" to "Please enter company name",
    "msg.requiredArea" to "Please select area code",
    "msg.pleaseEnter" to "Please enter {msg}",
    "msg.pleaseChoose" to "Please select {msg}",
    "msg.inputDate" to "Please enter the date {format}",
    "msg.inputNumber" to "Please enter a number",
)

/** The text of [key] in [language], each {name} in it replaced by [args]' value; the key itself when unknown. */
fun translate(language: String, key: String, args: Map<String, String>): String {
    val table = if (language.lowercase().startsWith("zh")) zhTexts else enTexts
    var text = table[key] ?: ((if (table === zhTexts) LangStrings.zhCnMessages else LangStrings.enUsMessages) as Map<*, *>)[key] as? String ?: return key
    for ((name, value) in args) text = text.replace("{$name}", value)
    return text
}
