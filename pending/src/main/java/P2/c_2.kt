/*
 * Holds a Uri and a boolean flag as a value whose equality and hash both depend on the two fields.
 */
package P2

import android.net.Uri

class c_2(val b: Boolean, val a: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (c_2::class.java != other?.javaClass) {
            return false
        }
        other as c_2
        if (a != other.a) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        // Hash is 31 times the Uri hash plus the flag hash, so equal objects always hash alike.
        return a.hashCode() * 31 + b.hashCode()
    }
}
