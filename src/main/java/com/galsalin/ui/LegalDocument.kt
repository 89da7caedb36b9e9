/*
 * Ties each legal document to two string resources, its title and the description for the control
 * that closes it, so one enum value supplies both.
 */
package com.galsalin.ui

import androidx.annotation.StringRes
import com.galsalin.R

enum class LegalDocument(
    @param:StringRes val titleResId: Int,
    @param:StringRes val closeDescriptionResId: Int
) {
    PRIVACY_POLICY(
        titleResId = R.string.privacy_policy,
        closeDescriptionResId = R.string.close_privacy_policy
    ),
    TERMS_OF_SERVICE(
        titleResId = R.string.terms_of_service,
        closeDescriptionResId = R.string.close_terms_of_service
    )
}
