package com.calvenix.ui.introduction

import com.calvenix.host.Driver
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetStartedTest {
    @Test
    fun learnMoreShowsTheSubscriptionTerms() {
        val d = Driver().launch()
        d.click("getStartedButton"); d.settle()
        d.click("learnMoreButton"); d.settle()
        assertNotNull(d.find("terms_text"))
        d.back(); d.settle()
        assertNull(d.find("terms_text"))
    }

    @Test
    fun aCancelledAppleSignInLeavesThePersonOnTheScreen() {
        val d = Driver().launch()
        d.click("getStartedButton"); d.settle()
        d.click("moreOptionsButton"); d.settle()
        d.click("continueWithAppleButton"); d.settle()
        assertNotNull(d.find("continueWithEmailButton"))
    }
}
