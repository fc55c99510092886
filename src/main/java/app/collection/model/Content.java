/*
 * Value type pairing a page number with a title; equality, hashing and the text form are all
 * derived from both fields, so equal entries always hash alike.
 */
package app.collection.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/** Holds a page number and its title **/
public final class Content {

  public final int page;

  @NonNull
  public final String title;

  public Content(int page, @NonNull String title) {
    // A null title is rejected here: the Kotlin check throws an exception naming "title", so no
    // Content ever holds a null title.
    if (title == null) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      throw null;
    }
    this.page = page;
    this.title = title;
  }

  /**
   * Two Contents are equal when the page numbers match and the titles compare equal by
   * Intrinsics.areEqual.
   */
  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof Content) {
        Content content = (Content) obj;
        if (this.page == content.page && Intrinsics.areEqual(
            this.title, content.title)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // The hash is page times 31 plus the title's hash; for example, page 2 gives 62 plus the
    // title's hashCode.
    int i = this.page * 31;
    String str = this.title;
    return i + (str != null ? str.hashCode() : 0);
  }

  @NonNull
  public String toString() {
    StringBuilder sb = new StringBuilder("Content(page=");
    sb.append(this.page);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(")");
    return sb.toString();
  }
}
