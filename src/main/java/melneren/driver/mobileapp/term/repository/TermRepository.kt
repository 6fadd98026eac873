/*
 * Reads and writes the term-agreement flag directly through DataStoreManager's termAgreement
 * property, with no caching here.
 */
package melneren.driver.mobileapp.term.repository

import melneren.driver.mobileapp.dataStore.DataStoreManager

class TermRepository(private val dataStoreManager: DataStoreManager) {

    fun setTermAgreed(isAgreed: Boolean) {
        dataStoreManager.termAgreement = isAgreed
    }

    fun getTermAgreed() = dataStoreManager.termAgreement
}
