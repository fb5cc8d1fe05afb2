/*
 * Checks how the response handler turns outcomes into resources. An HTTP error whose JSON body has
 * a "detail" field gives an ERROR with that text as its message and no data. An IOException gives
 * the app's unknown_error string, and handleSuccess gives SUCCESS.
 */
package com.calvenix.data.source.remote

import com.calvenix.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ResponseHandlerTest {
    private val handler = ResponseHandler()

    @Test
    fun errorsBecomeErrorResourcesWithTheServersOrAGenericMessage() {
        val body = """{"detail": "Wrong email or password."}""".toResponseBody("application/json".toMediaType())
        // Response.error with status 400 and a JSON body builds the same HttpException that
        // Retrofit throws for a failed call.
        val http = handler.handleException<Unit>(HttpException(Response.error<Unit>(400, body)), "login")
        assertEquals(Resource.Status.ERROR, http.status)
        assertEquals("Wrong email or password.", http.message)
        assertNull(http.data)

        // An IOException carries no server body, so the generic string is expected rather than the
        // exception's own text.
        val offline = handler.handleException<Unit>(IOException("unreachable"), "login")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unknown_error), offline.message)

        assertEquals(Resource.Status.SUCCESS, handler.handleSuccess(1).status)
    }
}
