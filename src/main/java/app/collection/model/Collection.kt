/*
 * Holds one book collection's id pair, title, author, translator and publication year, and lets
 * Android pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must use the same field order: the id is written as a serializable pair first, then the four
 * strings in declaration order.
 */
package app.collection.model

import android.os.Parcel
import android.os.Parcelable

data class Collection(
    @JvmField val id: Pair<Int, String> ,
    @JvmField val title: String ,
    val author: String ,
    @JvmField val translator: String ,
    val year_published: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Collection> {
        override fun createFromParcel(source: Parcel): Collection {
            val id = source.readSerializable() as Pair<Int , String>
            // The non-null assertions hold because writeToParcel only writes these non-null String
            // properties.
            val title = source.readString()!!
            val author = source.readString()!!
            val translator = source.readString()!!
            val yearPublished = source.readString()!!
            return Collection(id, title, author, translator, yearPublished)
        }

        override fun newArray(size: Int): Array<Collection?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel , flags: Int) {
        dest.writeSerializable(id)
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(translator)
        dest.writeString(year_published)
    }

    override fun describeContents(): Int {
        return 0
    }
}
