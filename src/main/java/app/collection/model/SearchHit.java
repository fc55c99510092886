/*
 * Mutable search result holding a highlighted title and content as spannable text, the name of the
 * collection it came from and an integer link. The bit-mask constructor substitutes empty values
 * for unset arguments. Equals and hashCode cover all four fields, so matching hits collide in
 * hash-based collections.
 */
package app.collection.model;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHit {
  @NonNull
  public SpannableString title;

  @NonNull
  public SpannableString content;

  @NonNull
  public String collection;

  public int link;
  public SearchHit(){
    // Mask 15 sets all four bits, so every field starts empty or zero.
    this(null, null, null, 0, 15);
  }

  // bits of i select default values for the arguments
  public SearchHit(@NonNull SpannableString title, @NonNull SpannableString content,
      @NonNull String collection, int link, int i) {
    // Each default replaces the passed value before the null checks, so a null argument is
    // accepted when its bit is set; for example, mask 1 with a null title yields an empty title.
    if ((i & 1) != 0) {
      title = new SpannableString("");
    }
    if ((i & 2) != 0) {
      content = new SpannableString("");
    }
    if ((i & 4) != 0) {
      collection = "";
    }
    if ((i & 8) != 0) {
      link = 0;
    }
    if (title == null) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      throw null;
    }
    if (content == null) {
      Intrinsics.checkParameterIsNotNull(content, "content");
      throw null;
    }
    if (collection == null) {
      Intrinsics.checkParameterIsNotNull(collection, "collection");
      throw null;
    }
    this.title = title;
    this.content = content;
    this.collection = collection;
    this.link = link;
  }

  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof SearchHit) {
        SearchHit searchHit = (SearchHit) obj;
        // The text fields are compared with null-safe equals and the link with ==.
        if (Intrinsics.areEqual(this.title, searchHit.title) && Intrinsics.areEqual(
            this.content, searchHit.content) && Intrinsics.areEqual(
            this.collection, searchHit.collection) && this.link == searchHit.link) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    SpannableString spannableString = this.title;
    int i = 0;
    // The hash folds the fields in the order title, content, collection, link, multiplying by 31
    // between each step; a null field adds 0.
    int hashCode = (spannableString != null ? spannableString.hashCode() : 0) * 31;
    SpannableString spannableString2 = this.content;
    int hashCode2 = (hashCode + (spannableString2 != null ? spannableString2.hashCode()
        : 0)) * 31;
    String str = this.collection;
    if (str != null) {
      i = str.hashCode();
    }
    return ((hashCode2 + i) * 31) + this.link;
  }

  @NonNull
  public String toString() {
    StringBuilder sb = new StringBuilder("SearchHit(title=");
    sb.append(this.title);
    sb.append(", content=");
    sb.append(this.content);
    sb.append(", collection=");
    sb.append(this.collection);
    sb.append(", link=");
    sb.append(this.link);
    sb.append(")");
    return sb.toString();
  }
}
