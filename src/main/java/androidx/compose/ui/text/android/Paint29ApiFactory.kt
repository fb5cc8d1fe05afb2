/*
 * Wraps platform constructors in static factory methods, each building a new object from its
 * arguments and returning it without keeping any state, so callers never name those constructors
 * in their own bodies.
 */
package androidx.compose.ui.text.android

import android.graphics.RenderNode
import android.graphics.text.LineBreakConfig
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.view.inputmethod.EditorBoundsInfo

// Keeps calls to newer platform constructors out of the callers' bodies.
class Paint29ApiFactory {
    companion object {
        @JvmStatic
        fun createRenderNode(name: String?): RenderNode {
            return RenderNode(name)
        }

        @JvmStatic
        fun createLineBreakConfigBuilder(): LineBreakConfig.Builder {
            return LineBreakConfig.Builder()
        }

        @JvmStatic
        fun createBoringLayout(text: CharSequence, paint: TextPaint, outerWidth: Int, alignment: Layout.Alignment, spacingMult: Float, spacingAdd: Float, metrics: BoringLayout.Metrics, includePad: Boolean, ellipsize: TextUtils.TruncateAt?, ellipsizedWidth: Int, useFallbackLineSpacing: Boolean): BoringLayout {
            // Arguments pass through unchanged and in order; a null ellipsize reaches the
            // constructor as null.
            return BoringLayout(text, paint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing)
        }

        @JvmStatic
        fun createEditorBoundsInfoBuilder(): EditorBoundsInfo.Builder {
            return EditorBoundsInfo.Builder()
        }

        /**
         * The empty body means calling this has no effect.
         */
        @JvmStatic
        fun noOp() {
        }
    }
}
