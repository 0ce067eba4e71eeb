/*
 * Declares the one call that injects dependencies into a given CustomizeCategoriesFragment.
 */
package com.zendedex.common.presenters;

public interface CustomizeCategoriesFragment_GeneratedInjector {
  void injectCustomizeCategoriesFragment(CustomizeCategoriesFragment customizeCategoriesFragment);
}
