/*
 * Holds two parts for SearchViewModel: BindsModule declares it bound as a ViewModel, and KeyModule
 * returns the class's fully qualified name as its key.
 */
package com.zendedex.freader.presenters.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
   private SearchViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(SearchViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         return "com.zendedex.freader.presenters.search.SearchViewModel";
      }
   }
}
