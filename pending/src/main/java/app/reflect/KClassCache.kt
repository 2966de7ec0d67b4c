/*
 * Memoizes one computed value per Java class in a shared concurrent map. On a miss,
 * getOrCreateKClass builds the value with the function classCache was created with and publishes
 * it with putIfAbsent. facadeCache is built the same way from another function.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap

abstract class KClassCache {

    companion object {
        @JvmField
        val classCache: Y2.c_2

        @JvmField
        val facadeCache: Y2.c_2

        init {
            val function = cb.b_2.v
            cb.a_2.a
            classCache = Y2.c_2(function)
            val function2 = cb.b_2.w
            facadeCache = Y2.c_2(function2)
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
        }

        @JvmStatic
        fun getOrCreateKClass(jClass: Class<*>): cb.z_2<*> {
            val cache = classCache
            @Suppress("UNCHECKED_CAST")
            val map = cache.v as ConcurrentHashMap<Any?, Any?>
            var computeIfAbsent = map.get(jClass)
            // On a race the value stored first wins
            if (computeIfAbsent == null) {
                @Suppress("UNCHECKED_CAST")
                computeIfAbsent = (cache.u as Sa.k_2<Any?, Any?>).l(jClass)
                // A thread that loses the race drops its own result, so the function may run more
                // than once for a class.
                val previous = map.putIfAbsent(jClass, computeIfAbsent)
                if (previous != null) {
                    computeIfAbsent = previous
                }
            }
            return computeIfAbsent as cb.z_2<*>
        }

    }
}
