/*
 * Stand-in for the Google Fit API (com.google.android.gms:play-services-fitness), which the registry does not serve.
 * Own plain code with the members the app calls. Inserts need the account to hold the data types' scopes (granted
 * through GoogleSignIn.requestPermissions); the data is kept in this process (Fitness.getStoredDataSets/Sessions).
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> scopes;

    private FitnessOptions(Set<String> scopes) { this.scopes = scopes; }

    public static Builder builder() { return new Builder(); }

    @Override
    public int getExtensionType() { return FITNESS; }

    @Override
    public List<String> getImpliedScopes() { return Collections.unmodifiableList(new ArrayList<>(scopes)); }

    public static final class Builder {
        private final Set<String> scopes = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType) { return addDataType(dataType, ACCESS_READ); }

        public Builder addDataType(DataType dataType, int access) {
            if (access != ACCESS_READ && access != ACCESS_WRITE) throw new IllegalArgumentException("valid access types are FitnessOptions.ACCESS_READ or FitnessOptions.ACCESS_WRITE");
            // Adds the same scope for read and write access in this stub; the library chooses the
            // data type's read or write scope by access.
            scopes.add(dataType.getScope());
            return this;
        }

        public FitnessOptions build() { return new FitnessOptions(new LinkedHashSet<>(scopes)); }
    }
}
