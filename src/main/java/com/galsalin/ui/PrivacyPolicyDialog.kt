/*
 * Shows either the privacy policy or the terms of service in a full-screen Compose dialog,
 * rendering bundled HTML in an Android WebView. legalDocumentHtml chooses one of four compile-time
 * HTML strings, based on the document and on whether the device's first locale language starts
 * with "zh". Each string is the shared head and CSS (HTML_STYLE), then a body fragment, then the
 * closing tags (HTML_END). LegalDocumentDialog remembers the chosen HTML and one configured
 * WebView keyed on it, hosts that view through AndroidView between a title row and an optional
 * agree button, and destroys it when the composition drops it. PrivacyPolicyDialog is a shortcut
 * that fixes the document to the privacy policy.
 */
package com.galsalin.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galsalin.R

/**
 * Opening half of every document: the html and head tags, a viewport that pins the width to the
 * device and disables user scaling (matching setSupportZoom(false) on the WebView), the shared
 * CSS, and an open body tag. It starts with a newline and "<html>" at column zero, which matters
 * for the trimIndent call in LegalDocumentDialog.
 */
private const val HTML_STYLE = """
<html>
<head>
  <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
  <style>
    * {
      box-sizing: border-box;
      color: #202124;
    }
    body {
      margin: 0;
      padding: 6px 14px 24px 14px;
      font-family: sans-serif;
      font-size: 15px;
      line-height: 1.72;
      background: #ffffff;
    }
    .updated {
      margin: 0 0 18px 0;
      color: #3d3d3d;
      font-size: 14px;
    }
    p {
      margin: 0 0 16px 0;
    }
    h2 {
      margin: 22px 0 14px 0;
      font-size: 17px;
      line-height: 1.5;
      font-weight: 700;
    }
    ul {
      margin: 0 0 16px 0;
      padding-left: 1.6em;
    }
    li {
      margin-bottom: 9px;
    }
  </style>
</head>
<body>
"""

/**
 * Closing half that pairs with HTML_STYLE. Every document constant must end with it so the body
 * and html tags opened there are closed.
 */
private const val HTML_END = """
</body>
</html>
"""

/**
 * Chinese privacy policy. Because it is a const built only from other consts through string
 * templates, the full page is assembled at compile time. The body fragment uses only p, h2 and the
 * "updated" class, all styled in HTML_STYLE.
 */
private const val PRIVACY_POLICY_HTML_ZH = """$HTML_STYLE
  <p class="updated">最后更新日期：2024年9月19日</p>
  <p>小牛极速版非常重视用户的隐私和数据保护。请阅读以下隐私政策，了解我们如何收集、使用和保护您的信息。</p>

  <h2>1. 信息的收集</h2>
  <p>1.1 本服务在不收集与用户身份直接相关的个人信息的基础上，可能会收集有限的技术数据，如 IP 地址、设备信息、连接时长等，但不会将这些信息与用户个人身份关联。</p>
  <p>1.2 我们不会收集或存储用户的浏览历史、数据内容或 DNS 查询记录。</p>

  <h2>2. 信息的使用</h2>
  <p>2.1 我们收集的数据仅用于改善服务的性能和安全性，确保服务稳定性和用户体验。</p>
  <p>2.2 我们不会出售、出租或共享您的数据给任何第三方，除非法律要求或需要维护本服务的合法权益。</p>

  <h2>3. 数据安全</h2>
  <p>3.1 我们使用先进的加密技术和安全措施来保护您的数据免受未经授权的访问、泄露或篡改。</p>
  <p>3.2 尽管我们已采取合理措施保障数据安全，但我们不能保证数据在互联网传输中的绝对安全性，用户需了解并承担相关风险。</p>

  <h2>4. 第三方服务</h2>
  <p>4.1 本服务可能包含第三方链接或服务。这些链接或服务与本服务无关，我们不对这些第三方的隐私政策或数据处理方式负责。建议用户在使用这些服务前，仔细阅读其隐私政策。</p>

  <h2>5. 信息的披露</h2>
  <p>5.1 如果应法律要求，或为保护我们服务的合法权益，我们可能会披露用户数据。</p>
  <p>5.2 当我们有合理理由怀疑用户从事非法活动时，我们有权与执法部门合作，并提供必要的信息。</p>

  <h2>6. 用户权利</h2>
  <p>6.1 用户有权访问、更正或删除我们存储的有限个人信息。如需行使这些权利，请通过我们的联系信息与我们沟通。</p>

  <h2>7. 隐私政策的更新</h2>
  <p>7.1 我们保留随时更新本隐私政策的权利。如果我们对政策进行重大修改，用户将通过电子邮件或应用内通知。</p>
  <p>7.2 继续使用本服务即表示您接受更新后的隐私政策。</p>

  <h2>8. 联系我们</h2>
  <p>如您对我们的隐私政策或服务条款有任何疑问，请通过以下方式与我们联系：</p>
  <p>support@contact.example</p>
$HTML_END"""

/**
 * English privacy policy with the same section structure as the Chinese one. legalDocumentHtml
 * returns it for every locale whose language does not start with "zh".
 */
private const val PRIVACY_POLICY_HTML_EN = """$HTML_STYLE
  <p class="updated">Last Updated: September 19, 2024</p>
  <p>PrideTra Lite places great importance on user privacy and data protection. Please review the following Privacy Policy to understand how we collect, use, and protect your information.</p>

  <h2>1. Information Collection</h2>
  <p>1.1 Without collecting personal information directly linked to a user's identity, this service may collect limited technical data such as IP address, device information, connection duration, and similar operational data, but such information will not be associated with your personal identity.</p>
  <p>1.2 We do not collect or store users' browsing history, data content, or DNS query records.</p>

  <h2>2. Use of Information</h2>
  <p>2.1 The data we collect is used only to improve service performance and security, and to ensure service stability and user experience.</p>
  <p>2.2 We do not sell, rent, or share your data with any third party unless required by law or necessary to protect the legitimate rights and interests of this service.</p>

  <h2>3. Data Security</h2>
  <p>3.1 We use advanced encryption technologies and security measures to protect your data against unauthorized access, disclosure, or tampering.</p>
  <p>3.2 Although we take reasonable measures to safeguard data security, we cannot guarantee absolute security for data transmitted over the internet, and users should understand and bear the related risks.</p>

  <h2>4. Third-Party Services</h2>
  <p>4.1 This service may contain third-party links or services. These links or services are unrelated to this service, and we are not responsible for the privacy policies or data handling practices of those third parties. Users are advised to read those privacy policies carefully before using such services.</p>

  <h2>5. Disclosure of Information</h2>
  <p>5.1 We may disclose user data if required by law or to protect the legitimate rights and interests of our service.</p>
  <p>5.2 When we have reasonable grounds to suspect that a user is engaged in illegal activities, we reserve the right to cooperate with law enforcement authorities and provide necessary information.</p>

  <h2>6. User Rights</h2>
  <p>6.1 Users have the right to access, correct, or delete the limited personal information we store. To exercise these rights, please contact us using the contact information below.</p>

  <h2>7. Updates to This Privacy Policy</h2>
  <p>7.1 We reserve the right to update this Privacy Policy at any time. If we make material changes to the policy, users will be notified by email or in-app notice.</p>
  <p>7.2 Continued use of this service constitutes acceptance of the updated Privacy Policy.</p>

  <h2>8. Contact Us</h2>
  <p>If you have any questions about our Privacy Policy or Terms of Service, please contact us at:</p>
  <p>support@contact.example</p>
$HTML_END"""

/**
 * Chinese terms of service. Besides p and h2 it uses ul/li lists, whose indentation and spacing
 * come from the ul and li rules in HTML_STYLE.
 */
private const val TERMS_OF_SERVICE_HTML_ZH = """$HTML_STYLE
  <p class="updated">最后更新日期：2024年9月19日</p>
  <p>欢迎使用小牛极速版服务（以下简称“本服务”）。在使用本服务之前，请仔细阅读以下服务条款（“条款”）。通过访问或使用本服务，您即表示您同意并接受这些条款。如果您不同意这些条款，请停止使用本服务。</p>

  <h2>1. 服务说明</h2>
  <p>1.1 本服务提供虚拟专用网络连接，用于保护您的在线隐私和安全，帮助您在互联网上保持匿名和自由访问。</p>
  <p>1.2 本服务仅用于合法的学习和工作用途，不得利用本服务进行任何违反当地、国家或国际法律法规的活动。任何其他用途，包括但不限于用于个人娱乐或非法活动，均不在本服务的许可范围内。</p>

  <h2>2. 使用限制</h2>
  <p>2.1 您不得使用本服务进行以下活动：</p>
  <ul>
    <li>从事任何形式的政治活动、抗议或其他影响国家安全或公共秩序的行为；</li>
    <li>发送垃圾邮件或进行未经授权的广告宣传；</li>
    <li>实施网络攻击、入侵他人网络或设备；</li>
    <li>传播恶意软件、病毒或其他破坏性代码；</li>
    <li>违反任何适用法律，包括但不限于文件共享、盗版、黑客攻击或恐怖主义行为；</li>
    <li>侵犯他人的知识产权、隐私权或其他合法权利。</li>
  </ul>

  <h2>3. 非法使用和法律责任</h2>
  <p>3.1 本服务禁止用于任何非法目的，包括但不限于欺诈、网络攻击、恐怖主义、洗钱、儿童剥削等违法行为。</p>
  <p>3.2 如果发现用户涉及任何非法活动，我们保留向相关执法机构提供必要信息的权利，协助调查和采取法律行动。</p>

  <h2>4. 公平使用政策</h2>
  <p>4.1 本服务不对用户的带宽或数据使用量进行限制，用户可以自由使用本服务的资源。然而，用户的使用行为必须符合公平使用政策。</p>
  <p>4.2 如果用户的使用模式对本服务其他用户产生负面影响（例如过度消耗带宽、频繁连接等），我们保留采取以下措施的权利：</p>
  <ul>
    <li>限制用户的带宽或连接；</li>
    <li>暂时或永久性地暂停或终止服务；</li>
    <li>发出警告或要求调整使用行为。</li>
  </ul>

  <h2>5. 第三方广告内容免责声明</h2>
  <p>5.1 本服务可能包含来自第三方的广告和内容。这些广告或内容与本服务无关，其准确性、完整性或合法性由相应的第三方负责，本服务对此不承担任何责任。</p>
  <p>5.2 您通过广告点击或购买第三方产品或服务所产生的任何交易与法律责任，均由您与第三方自行解决，本服务对此类交易不作任何保证，亦不承担任何责任。</p>

  <h2>6. 责任限制</h2>
  <p>6.1 在适用法律允许的最大范围内，本服务对用户使用服务或因使用服务引发的任何直接或间接损害、数据丢失、利润损失、业务中断或其他后果不承担责任。</p>

  <h2>7. 账户安全</h2>
  <p>7.1 您对账户信息（包括用户名、电子邮件和密码）的安全性负责。请勿与他人分享您的账户信息。</p>
  <p>7.2 本服务对因账户信息泄露导致的任何损失或损害不承担责任。</p>

  <h2>8. 退款政策</h2>
  <p>8.1 本服务不支持任何形式的退款。一旦购买，所有费用均不可退还。</p>
  <p>8.2 我们建议您在购买前仔细考虑本服务是否适合您的需求。</p>

  <h2>9. 服务中断和变更</h2>
  <p>9.1 本服务有权在不事先通知的情况下，暂时或永久中断或修改本服务的任何部分或全部。</p>
  <p>9.2 因服务中断、修改或终止导致的任何损失，本服务不承担任何责任。</p>

  <h2>10. 安全措施</h2>
  <p>10.1 安全事件响应</p>
  <p>我们拥有完善的事件响应计划。如果发现任何数据泄露或系统入侵事件，我们将依据适用法律立即通知受影响用户，并采取必要措施解决问题。</p>
  <p>10.2 定期安全审计</p>
  <p>我们定期进行内部和外部安全审计，以确保系统和服务的安全性。我们会不断更新基础设施，积极应对新兴的安全威胁和技术挑战。</p>

  <h2>11. 适用法律和争议解决</h2>
  <p>11.1 本条款受用户所在地法律的管辖。如有任何争议，双方应通过友好协商解决。</p>
  <p>11.2 如无法达成一致，争议应提交至用户所在地具有管辖权的法院进行裁决。</p>

  <h2>12. 政策变更通知</h2>
  <p>12.1 本服务保留随时修改使用条款的权利。如果条款发生重大变化，我们将在变更生效前通过电子邮件或应用内通知用户。继续使用本服务将视为您同意最新的条款。</p>
$HTML_END"""

/**
 * English terms of service, mirroring the Chinese version section by section; it is the fallback
 * for any non-Chinese or missing locale.
 */
private const val TERMS_OF_SERVICE_HTML_EN = """$HTML_STYLE
  <p class="updated">Last Updated: September 19, 2024</p>
  <p>Welcome to the services of PrideTra Lite ("the Service"). Before using the Service, please read the following Terms of Service ("Terms") carefully. By accessing or using the Service, you acknowledge that you agree to and accept these Terms. If you do not agree, please stop using the Service.</p>

  <h2>1. Service Description</h2>
  <p>1.1 The Service provides virtual private network connections to protect your online privacy and security, and to help you remain anonymous and freely accessible on the internet.</p>
  <p>1.2 The Service is intended only for lawful study and work purposes. You may not use the Service for any activity that violates local, national, or international laws or regulations. Any other use, including but not limited to personal entertainment or illegal activity, falls outside the scope of permitted use.</p>

  <h2>2. Restrictions on Use</h2>
  <p>2.1 You may not use the Service for any of the following activities:</p>
  <ul>
    <li>Engaging in any form of political activity, protest, or other conduct that affects national security or public order;</li>
    <li>Sending spam or conducting unauthorized advertising or promotion;</li>
    <li>Carrying out cyberattacks or intruding into other networks or devices;</li>
    <li>Distributing malware, viruses, or other destructive code;</li>
    <li>Violating any applicable law, including but not limited to file sharing infringement, piracy, hacking, or terrorism;</li>
    <li>Infringing the intellectual property rights, privacy rights, or other lawful rights of others.</li>
  </ul>

  <h2>3. Illegal Use and Legal Responsibility</h2>
  <p>3.1 The Service may not be used for any unlawful purpose, including but not limited to fraud, cyberattacks, terrorism, money laundering, child exploitation, or similar illegal acts.</p>
  <p>3.2 If a user is found to be involved in illegal activities, we reserve the right to provide necessary information to relevant law enforcement agencies to assist with investigation and legal action.</p>

  <h2>4. Fair Use Policy</h2>
  <p>4.1 The Service does not impose bandwidth or data-usage caps, and users may freely use the Service's resources. However, your usage must comply with the fair use policy.</p>
  <p>4.2 If a user's usage pattern negatively affects other users of the Service, such as excessive bandwidth consumption or unusually frequent connections, we reserve the right to take the following measures:</p>
  <ul>
    <li>Limit the user's bandwidth or connections;</li>
    <li>Temporarily or permanently suspend or terminate the Service;</li>
    <li>Issue warnings or require adjustments to usage behavior.</li>
  </ul>

  <h2>5. Disclaimer Regarding Third-Party Advertising Content</h2>
  <p>5.1 The Service may include advertising and content from third parties. Such advertising or content is unrelated to the Service, and its accuracy, completeness, or legality is the responsibility of the relevant third party. The Service assumes no responsibility for it.</p>
  <p>5.2 Any transactions or legal responsibilities arising from your clicks on advertisements or your purchase of third-party products or services are solely between you and the third party. The Service makes no guarantees regarding such transactions and assumes no liability for them.</p>

  <h2>6. Limitation of Liability</h2>
  <p>6.1 To the maximum extent permitted by applicable law, the Service is not liable for any direct or indirect damage, data loss, loss of profits, business interruption, or other consequences arising from a user's use of the Service.</p>

  <h2>7. Account Security</h2>
  <p>7.1 You are responsible for keeping your account information, including username, email address, and password, secure. Do not share your account information with others.</p>
  <p>7.2 The Service is not responsible for any loss or damage resulting from disclosure of your account information.</p>

  <h2>8. Refund Policy</h2>
  <p>8.1 The Service does not support refunds in any form. Once purchased, all fees are non-refundable.</p>
  <p>8.2 We recommend that you carefully consider whether the Service is suitable for your needs before making a purchase.</p>

  <h2>9. Service Interruptions and Changes</h2>
  <p>9.1 The Service reserves the right to temporarily or permanently interrupt or modify any part or all of the Service without prior notice.</p>
  <p>9.2 The Service is not liable for any loss resulting from service interruption, modification, or termination.</p>

  <h2>10. Security Measures</h2>
  <p>10.1 Security Incident Response</p>
  <p>We maintain a complete incident response plan. If any data breach or system intrusion event is discovered, we will notify affected users promptly in accordance with applicable law and take necessary steps to address the issue.</p>
  <p>10.2 Regular Security Audits</p>
  <p>We conduct regular internal and external security audits to ensure the security of our systems and services. We continuously update our infrastructure and actively address emerging security threats and technical challenges.</p>

  <h2>11. Governing Law and Dispute Resolution</h2>
  <p>11.1 These Terms are governed by the laws of the user's place of residence. Any dispute should first be resolved through friendly consultation between the parties.</p>
  <p>11.2 If no resolution can be reached, the dispute shall be submitted to the court with jurisdiction in the user's place of residence.</p>

  <h2>12. Notice of Policy Changes</h2>
  <p>12.1 The Service reserves the right to modify these Terms at any time. If there is a material change, we will notify users by email or in-app notice before the change takes effect. Continued use of the Service constitutes acceptance of the latest Terms.</p>
$HTML_END"""

/**
 * Shortcut for the privacy policy: fixes document to LegalDocument.PRIVACY_POLICY and forwards
 * every other argument unchanged to LegalDocumentDialog, so the defaults and behavior of both are
 * identical.
 */
@Composable
fun PrivacyPolicyDialog(
    onDismiss: () -> Unit,
    onAgree: () -> Unit,
    style: AuthStyle = AuthStyle.default,
    isAoxBrand: Boolean = false,
    showAgreeButton: Boolean = true,
) {
    LegalDocumentDialog(
        document = LegalDocument.PRIVACY_POLICY,
        onDismiss = onDismiss,
        onAgree = onAgree,
        style = style,
        isAoxBrand = isAoxBrand,
        showAgreeButton = showAgreeButton,
    )
}

/**
 * Full-screen dialog showing one legal document with a title, a close icon, a scrolling WebView
 * body, and an agree button when showAgreeButton is true. onDismiss runs from the close icon and
 * from the dialog's own dismiss requests (back press or a tap outside the surface). onAgree runs
 * only from the agree button.
 */
@Composable
fun LegalDocumentDialog(
    document: LegalDocument,
    onDismiss: () -> Unit,
    onAgree: () -> Unit,
    style: AuthStyle = AuthStyle.default,
    isAoxBrand: Boolean = false,
    showAgreeButton: Boolean = true,
) {
    // With isAoxBrand true, the caller's style is ignored entirely and AuthStyle.aox is used for
    // the surface color and the button. With false, the passed style (default AuthStyle.default)
    // is used as given.
    val aoxStyle = if (isAoxBrand) AuthStyle.aox else style
    // The Aox brand sets the fifth style color to white for the agree button.
    val buttonStyle = if (isAoxBrand) {
        // copy takes positional arguments in declaration order, so passing component1 through
        // component4 back leaves the first four properties unchanged. Any properties after the
        // fifth keep their current values as copy defaults.
        aoxStyle.copy(
            aoxStyle.component1(),
            aoxStyle.component2(),
            aoxStyle.component3(),
            aoxStyle.component4(),
            Color.White,
        )
    } else {
        aoxStyle
    }
    // Only the outer frame takes the brand background; the inner content surface and the WebView
    // stay white in both cases, matching the white body background in HTML_STYLE.
    val surfaceColor = if (isAoxBrand) aoxStyle.screenBg else Color.White
    val context = LocalContext.current
    // The first locale of the current configuration serves only as a remember key here.
    // legalDocumentHtml reads the same locale again to pick the language, so both always agree.
    val locale = context.resources.configuration.locales.get(0)
    // The HTML is recomputed only when the locale or document key changes, not on every
    // recomposition. trimIndent drops the blank first line (from the newline that opens
    // HTML_STYLE) and the empty last line after HTML_END. Because "<html>" sits at column zero,
    // the minimal common indent is zero and no other indentation is removed.
    val html = remember(locale, document) {
        legalDocumentHtml(context, document).trimIndent()
    }
    // One WebView is created per document/HTML pair and kept across recompositions, so the page is
    // not reloaded and the scroll position survives. A new key yields a new instance, and the
    // DisposableEffect below then disposes the previous one.
    val webView = remember(document, html) {
        WebView(context).apply {
            // White matches the CSS body background, so no differently colored strip shows while
            // the page loads or beyond its edges. Overscroll glow is turned off.
            setBackgroundColor(android.graphics.Color.WHITE)
            overScrollMode = View.OVER_SCROLL_NEVER
            // The pages are static markup with no scripts and no local resources, so JavaScript,
            // DOM storage, file and content access stay off. Zoom is disabled to agree with
            // user-scalable=no in the viewport.
            settings.javaScriptEnabled = false
            settings.domStorageEnabled = false
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.setSupportZoom(false)
            isVerticalScrollBarEnabled = true
            // With a plain WebViewClient set, any navigation the page triggers loads inside this
            // WebView rather than being handed to another app.
            webViewClient = WebViewClient()
            // loadDataWithBaseURL takes the raw markup with the given charset, so the Chinese text
            // and the '#' in CSS colors need no URL or base64 encoding. The null base URL means no
            // relative references are resolved.
            loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    // Keyed on the WebView instance: when the dialog leaves composition, or the remembered WebView
    // is replaced, onDispose destroys the old one and releases its native resources. Do not use a
    // WebView after destroy.
    DisposableEffect(webView) {
        onDispose {
            webView.destroy()
        }
    }

    // usePlatformDefaultWidth = false removes the platform's width cap, so the Surface below can
    // fill the window apart from its 8dp margin.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            shape = RoundedCornerShape(24.dp),
            color = surfaceColor,
        ) {
            // The status and navigation bar paddings keep the title row and agree button clear of
            // system bars when the dialog spans the whole window. spacedBy puts 12dp between the
            // title row, the content and the button column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Title and close-icon description come from string resources held by the
                    // LegalDocument value, so they follow the app's resource locale rather than
                    // the "zh" check that picks the HTML.
                    Text(
                        text = stringResource(document.titleResId),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(document.closeDescriptionResId),
                        )
                    }
                }
                // weight(1f) gives the content surface all height left after the title row and the
                // optional button, so the document scrolls inside the WebView while the button
                // stays pinned at the bottom.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    shape = RoundedCornerShape(18.dp),
                    color = Color.White,
                ) {
                    // The factory returns the remembered WebView instead of creating one. A View
                    // can have only one parent, so if the AndroidView node is recreated while the
                    // same WebView is still attached to an old container, it is first detached
                    // there; adding it again would otherwise throw.
                    AndroidView(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 10.dp, vertical = 10.dp),
                        factory = {
                            (webView.parent as? ViewGroup)?.removeView(webView)
                            webView
                        },
                    )
                }
                // With showAgreeButton false, the dialog is read-only: no agree button is shown,
                // onAgree is never called, and only dismissal remains.
                if (showAgreeButton) {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // The button is always enabled, so onAgree can fire without the document
                        // being scrolled. Any Aox look reaches it only through buttonStyle, since
                        // the brand flag passed here is false.
                        AuthPrimaryButton(
                            label = stringResource(R.string.agree),
                            enabled = true,
                            isAoxBrand = false,
                            style = buttonStyle,
                            onClick = onAgree,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps a document and the context's first locale to one of the four HTML constants; no other
 * inputs affect the choice.
 */
private fun legalDocumentHtml(context: Context, document: LegalDocument): String {
    // Only the language part is tested. For example, zh-CN or zh-Hant-TW both have language "zh"
    // and get Chinese, while en-US or ja give "en" or "ja" and get English. If there is no first
    // locale, the safe calls yield null, the comparison with true is false, and English is used.
    val isChinese = context.resources.configuration.locales[0]?.language?.startsWith("zh") == true
    // This when is a returned expression with no else branch, so it must cover every LegalDocument
    // value. Adding a new document type will fail compilation until a case is added here.
    return when (document) {
        LegalDocument.PRIVACY_POLICY -> if (isChinese) PRIVACY_POLICY_HTML_ZH else PRIVACY_POLICY_HTML_EN
        LegalDocument.TERMS_OF_SERVICE -> if (isChinese) TERMS_OF_SERVICE_HTML_ZH else TERMS_OF_SERVICE_HTML_EN
    }
}
