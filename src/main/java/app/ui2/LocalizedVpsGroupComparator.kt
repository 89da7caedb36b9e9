package app.ui2

import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.localizedName
import java.util.Comparator
import java.util.Locale

// Falls back to the case-insensitive localized group name when the primary comparator ties
class LocalizedVpsGroupComparator<T>(private val primary: Comparator<in T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previous = primary.compare(a, b)
        if (previous != 0) {
            return previous
        }
        // A tie in primary requires both items to be VpsGroup, otherwise the cast throws.
        val first = (a as VpsGroup).localizedName().lowercase(Locale.ROOT)
        // Locale.ROOT keeps the order the same on every device language.
        val second = (b as VpsGroup).localizedName().lowercase(Locale.ROOT)
        return compareValues(first, second)
    }
}
