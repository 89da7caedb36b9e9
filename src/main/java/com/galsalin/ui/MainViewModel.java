package com.galsalin.ui;

import androidx.lifecycle.ViewModel;
import app.prefs.AppPrefs;
import repository.Repository;

public final class MainViewModel extends ViewModel {
   public MainViewModel(Repository repository, AppPrefs prefs) {
      super();
      throw null;
   }
}
