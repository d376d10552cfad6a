/*
 * Resolves a view model inside a composition. viewModel fills in any defaulted arguments, taking
 * the owner from LocalViewModelStore.current and throwing IllegalStateException if none is found.
 * createViewModel then asks a W_2 provider for the class.
 */
package app.viewmodel;

import androidx.lifecycle.T_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.j_2;

import o0.l_2;

public abstract class ViewModelKt {
    /**
     * Each set bit in defaultMask replaces one argument with its default: 2 owner, 4 key, 8
     * factory, 16 extras. For example, 30 defaults all four. Bit 1 is never checked, so modelClass
     * is always used as given.
     */
    public static final T_2 viewModel(Class modelClass, Z_2 viewModelStoreOwner, String key, W_2.b_2 factory, T1.a_2 extras, l_2 composer, int changed, int defaultMask) {
        composer.e(-1439476281);
        if ((defaultMask & 2) != 0) {
            viewModelStoreOwner = LocalViewModelStore.INSTANCE.current(composer, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        }
        if ((defaultMask & 4) != 0) {
            key = null;
        }
        if ((defaultMask & 8) != 0) {
            factory = null;
        }
        if ((defaultMask & 0x10) != 0) {
            if (viewModelStoreOwner instanceof j_2) {
                extras = ((j_2) viewModelStoreOwner).f();
            } else {
                extras = T1.a_2.a_3.b;
            }
        }
        T_2 model = createViewModel(viewModelStoreOwner, modelClass, key, factory, extras);
        composer.P();
        return model;
    }

    private static final T_2 createViewModel(Z_2 owner, Class modelClass, String key, W_2.b_2 factory, T1.a_2 extras) {
        W_2 provider;
        // An explicit factory wins; otherwise a j_2 owner's own e() is used as the factory. Any
        // other owner gets the one-argument W_2 constructor, which is not given the extras.
        if (factory != null) {
            provider = new W_2(owner.j(), factory, extras);
        } else if (owner instanceof j_2) {
            provider = new W_2(owner.j(), ((j_2) owner).e(), extras);
        } else {
            provider = new W_2(owner);
        }
        if (key != null) {
            return provider.b(key, modelClass);
        }
        return provider.a(modelClass);
    }
}
