/*
 * Produces a value for a property on each call to c(), chosen by the kind fixed at construction.
 * Kind 0 hands the property's a() result to cb.w0_2.d, and any other kind resolves a
 * java.lang.reflect.Type.
 */
package app.reflect

import java.lang.reflect.Type

class PropertyTypeFunction(
    property: app.reflect.T_2,
    supplier: Int,
) : Ta.k_2(0), Sa.a_2<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val property: app.reflect.T_2

    init {
        this.kind = supplier
        this.property = property
    }

    override fun c(): Any? {
        when (this.kind) {
            0 -> {
                return cb.w0_2.d(this.property.a())
            }

            else -> {
                val property: app.reflect.T_2 = this.property
                val descriptor = property.a()
                val isReceiver = descriptor is lb.v_2
                val callable = property.a
                val type: Type?
                // An inherited receiver takes the Java type of its declaring class
                if (isReceiver && cb.w0_2.g(callable.h()) == descriptor && callable.h().P() == 2) {
                    val receiverType = callable.h().p_3()
                    type = cb.w0_2.j(receiverType as ib.e_2)
                    // A null type is an error here, with no fallback to the indexed lookup.
                    if (type == null) {
                        throw Ea.g_2("Cannot determine receiver Java type of inherited declaration: $descriptor", 2)
                    }
                } else {
                    // Otherwise the type is the element at index b of the r() result of the
                    // callable's a().
                    type = callable.a().r().get(property.b) as Type
                }
                return type
            }
        }
    }
}
