/*
 * Runs the contact form's ValidationAction directly, without a screen, against shared Compose
 * state. values, dialCode and errors are the states a form would hold, and onSubmit records each
 * passing submission with its dial code. Each submit builds a fresh action from the config and
 * language and invokes it once. As a result, errors shows the outcome of the last run, and
 * submitted grows only when every check passes. The last test uses the other constructor, which
 * checks an e-mail typed into a message.
 */
package app.chat.ui2

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.chat.support.CollectionConfig
import app.chat.support.CollectionFieldOption
import app.chat.support.CountryDialCodes
import app.chat.support.CountryEntry
import app.chat.support.SelectOption
import com.cymera.chatwidget.domain.model.MessageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact form's checks (name, dial code, phone, e-mail) and the e-mail request of a message, as their submit actions run them. */
@RunWith(RobolectricTestRunner::class)
class ContactFormChecksTest {
    /**
     * Builds a field from the given key, required flag, type and options; the key is reused for
     * the other text values.
     */
    private fun field(key: String, required: String, type: String = "0", options: List<SelectOption> = emptyList()) =
        CollectionFieldOption(key, key, type, required, key, key, "0", options)

    /**
     * Each entry is the values map and the dial code that one passing run handed to onSubmit.
     */
    private val submitted = mutableListOf<Pair<Map<String, Any?>, String>>()
    private val values = mutableStateMapOf<String, Any?>()
    private val dialCode = mutableStateOf("")
    private val errors = mutableStateOf<Any?>(null)

    private fun submit(config: CollectionConfig, language: String = "en") {
        val onSubmit: (Map<String, Any?>, String) -> Unit = { v, code -> submitted += v to code }
        ValidationAction(config, values, language, onSubmit, dialCode, errors, 1).invoke()
    }

    @Test
    fun contactFormIsSentOnlyOnceNameDialCodePhoneAndEmailPass() {
        // The email field's required flag is 1.0; its malformed value still fails below.
        val config = CollectionConfig(field_options = listOf(field("name", "1"), field("phone", "1"), field("email", "1.0")))
        values.putAll(mapOf("name" to "", "phone" to "13800138000", "email" to "ann@"))
        submit(config)
        // A phone number without a dial code fails with the area-code message, not a format error.
        assertEquals(
            mapOf("name" to "Please enter your name", "phone" to "Please select area code", "email" to "Incorrect email format"),
            errors.value,
        )
        // The dial code is picked from the country list; the form then passes and is sent with it.
        dialCode.value = (CountryDialCodes.countries as List<CountryEntry>).first { it.code == "CN" }.dialCode
        values["name"] = "Ann"
        values["email"] = "ann@example.com"
        submit(config, "zh-CN")
        // A passing run sets errors to an empty map, not to null.
        assertEquals(emptyMap<String, String>(), errors.value)
        // The form is sent once, together with the picked dial code, which is asserted as 86.
        assertEquals(listOf(mapOf("name" to "Ann", "phone" to "13800138000", "email" to "ann@example.com") to "86"), submitted)
    }

    @Test
    fun optionalPhoneIsCheckedOnceANumberOrDialCodeIsGivenAndMessagesFollowTheLanguage() {
        val config = CollectionConfig(field_options = listOf(field("phone", "0")))
        values["phone"] = ""
        submit(config)
        // Left empty, an optional phone passes and the form is sent.
        assertEquals(emptyMap<String, String>(), errors.value)
        assertEquals(1, submitted.size)
        // A dial code alone makes the optional phone checked, and the message follows the zh-CN
        // language.
        dialCode.value = "44"
        submit(config, "zh-CN")
        assertEquals(mapOf("phone" to "请输入手机号码"), errors.value)
        dialCode.value = ""
        values["phone"] = "12"
        submit(config)
        // A short number without a dial code fails on its format.
        assertEquals(mapOf("phone" to "Wrong mobile number format"), errors.value)
        // Neither failing run submitted.
        assertEquals(1, submitted.size)
    }

    @Test
    fun emptyFieldListChecksTheDefaultEmailAndTypedFieldsCheckDateNumberAndChoice() {
        values["email"] = ""
        submit(CollectionConfig(field_options = emptyList()))
        // With no fields configured, the email is still checked and required.
        assertEquals(mapOf("email" to "Please enter your email address"), errors.value)

        // Types 2, 3 and 1 are checked as date, number and choice, as the messages below show.
        val typed = CollectionConfig(field_options = listOf(
            field("born", "1", "2"), field("age", "1", "3"),
            field("plan", "1", "1", listOf(SelectOption("a", "Basic"))),
        ))
        values.clear()
        // 2023 has no 29 February, 4x is not a number, and zz is not among the options.
        values.putAll(mapOf("born" to "2023-02-29", "age" to "4x", "plan" to listOf("zz")))
        submit(typed)
        assertEquals(
            mapOf("born" to "Please enter the date : 2050-10-01", "age" to "Please enter a number", "plan" to "Please select "),
            errors.value,
        )
        // 2024 is a leap year, so the date passes along with the number and the listed option.
        values.putAll(mapOf("born" to "2024-02-29", "age" to "42", "plan" to listOf("a")))
        submit(typed)
        assertEquals(emptyMap<String, String>(), errors.value)
        assertEquals(1, submitted.size)
    }

    @Test
    fun emailAskedInAMessageIsTrimmedCheckedAndSentWithItsSessionAndFlow() {
        val sent = mutableListOf<List<Any?>>()
        val onSubmitEmail: (Any?, Any?, Any?, Any?) -> Unit = { a, b, c, d -> sent += listOf(a, b, c, d) }
        val item = MessageItem(id = "m7", sendType = "2", msgType = "1", message = "", mid = "m7", createdTime = 1L)
        val input = mutableStateOf<Any?>("not-an-address")
        val error = mutableStateOf<Any?>("")
        // This constructor checks the e-mail requested in the message item and passes the item id,
        // the address and the two EmailCollectState values to onSubmitEmail.
        val action = ValidationAction("en", onSubmitEmail, item, EmailCollectState("s1", "f1"), input, error, 2)
        action.invoke()
        assertEquals("Incorrect email format", error.value)
        // Surrounding spaces are trimmed before the address is checked and sent.
        input.value = "  ann@example.com "
        action.invoke()
        // Success resets the error to the empty string.
        assertEquals("", error.value)
        assertEquals(listOf(listOf<Any?>("m7", "ann@example.com", "s1", "f1")), sent)
    }
}
