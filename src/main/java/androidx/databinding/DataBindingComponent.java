package androidx.databinding;

/**
 * What the data binding compiler would generate for this app: no binding adapter needs a
 * component, so it declares nothing.
 */
public interface DataBindingComponent {
}
