package androidx.databinding;

/**
 * The data binding compiler writes this interface into the app; it holds a getter for each
 * binding adapter that is an instance method. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
