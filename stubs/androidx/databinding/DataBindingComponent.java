/*
 * Stand-in for androidx.databinding:databinding-runtime, which no registry here serves: the
 * component interface that generated bindings pass around. This app's bindings use no instance
 * binding adapters, so it has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
