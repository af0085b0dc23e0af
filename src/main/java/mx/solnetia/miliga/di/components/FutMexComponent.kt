/*
 * Declares the Dagger component that fills the @Inject fields of the app's activities and
 * fragments. It combines FutMexModule and AppModule with the bindings exported by NetComponent. It
 * is marked @FutMexScope, so every binding with that scope is created once per component instance.
 */
package mx.solnetia.miliga.di.components

import dagger.Component
import mx.solnetia.miliga.di.modules.AppModule
import mx.solnetia.miliga.di.modules.FutMexModule
import mx.solnetia.miliga.di.scopes.FutMexScope
import mx.solnetia.miliga.ui.activities.CalendarTeamActivity
import mx.solnetia.miliga.ui.activities.MainActivity
import mx.solnetia.miliga.ui.fragments.CalendarFragment
import mx.solnetia.miliga.ui.fragments.DefensiveFragment
import mx.solnetia.miliga.ui.fragments.GLVTableFragment
import mx.solnetia.miliga.ui.fragments.GoalsByWeekFragment
import mx.solnetia.miliga.ui.fragments.GoalsPlayOffFragment
import mx.solnetia.miliga.ui.fragments.HomeFragment
import mx.solnetia.miliga.ui.fragments.OfensiveFragment
import mx.solnetia.miliga.ui.fragments.PlayOffsFragment
import mx.solnetia.miliga.ui.fragments.TeamsFragment

/**
 * FutMexModule needs a Retrofit that neither listed module provides, so it has to come from
 * NetComponent.
 */
@FutMexScope
@Component(dependencies = [NetComponent::class], modules = [FutMexModule::class, AppModule::class])
interface FutMexComponent {

  /**
   * Each inject method fills only the fields of the type it is declared with, so a new screen
   * needs its own method here.
   */
  fun inject(activity: MainActivity)

  fun inject(fragment: HomeFragment)

  fun inject(teamsFragment: TeamsFragment)

  fun inject(calendarTeamActivity: CalendarTeamActivity)

  fun inject(calendarFragment: CalendarFragment)

  fun inject(glvTableFragment: GLVTableFragment)

  fun inject(ofensiveFragment: OfensiveFragment)

  fun inject(defensiveFragment: DefensiveFragment)

  fun inject(goalsByWeekFragment: GoalsByWeekFragment)

  fun inject(playOffsFragment: PlayOffsFragment)

  fun inject(goalsPlayOffFragment: GoalsPlayOffFragment)

}
