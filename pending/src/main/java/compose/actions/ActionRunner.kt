package compose.actions

import androidx.compose.ui.modifier.ModifierLocalConsumer
import compose.actions.d_2
import kotlin.jvm.internal.Lambda

// Node action selected by kind; the other kinds hand the node to its element as modifier local consumer.
public class ActionRunner(public val owner: d_2, public val kind: Int) : Lambda<Unit>(0), () -> Unit {

    /**
     * Any kind other than 0 casts owner.I and throws ClassCastException if it is not a
     * ModifierLocalConsumer.
     */
    public fun perform() {
        when (kind) {
            0 -> {
                owner.J()
            }
            else -> {
                (owner.I as ModifierLocalConsumer).onModifierLocalsUpdated(owner)
            }
        }
    }

    /**
     * Forwards to perform so the runner can be passed wherever a () -> Unit is expected.
     */
    public override fun invoke() {
        perform()
    }

}
