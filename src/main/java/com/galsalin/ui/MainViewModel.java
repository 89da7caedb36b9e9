/*
 * View model that exposes a brand configuration and forwards tunnel state reads and mode changes
 * to a TunnelController. It keeps no state of its own: getState returns the controller's flow as
 * is, and setMode passes the mode straight through.
 */
package com.galsalin.ui;

import androidx.lifecycle.ViewModel;
import app.prefs.AppPrefs;
import com.galsalin.domain.brand.BrandConfig;
import com.galsalin.domain.model.ConnectMode;
import com.galsalin.domain.model.TunnelState;
import com.galsalin.domain.port.TunnelController;
import kotlinx.coroutines.flow.StateFlow;
import repository.Repository;

public final class MainViewModel extends ViewModel {
   /**
    * Both fields are final and set once by the two-argument constructor.
    */
   private final BrandConfig brand;
   private final TunnelController controller;

   public MainViewModel(Repository repository, AppPrefs prefs) {
      super();
      throw null;
   }

   // MainViewModelFactory's form: MainScreen reads the brand, and the controller's state and mode.
   public MainViewModel(BrandConfig brand, TunnelController controller) {
      super();
      this.brand = brand;
      this.controller = controller;
   }

   public BrandConfig getBrand() {
      return this.brand;
   }

   public StateFlow<TunnelState> getState() {
      // Asks the controller on each call rather than caching, so callers get whatever flow it
      // holds at that moment.
      return this.controller.getState();
   }

   public void setMode(ConnectMode mode) {
      this.controller.setMode(mode);
   }
}
