/*
 * Holds one match with its home and visiting teams, logos, scores, date and time as strings, plus
 * a reference back to the Week that contains it.
 */
package mx.solnetia.miliga.models.refactoring

/**
 * This is the [Games] refactored object
 */
class Games(

        var week: Week?,
        var idGame: String?,
        var idTournament: String?,
        var idLocal: String?,
        var localTeam: String?,
        var localLogo: String?,
        var localGoals: String?,
        var idVisitor: String?,
        var visitorTeam: String?,
        var visitorLogo: String?,
        var visitorGoals: String?,
        var date: String?,
        var longDate: String?,
        var time: String?
) {

    override fun toString(): String {
        // Requires week to be non-null, since !! throws NullPointerException otherwise;
        // Week.toString prints only the games count, so printing the week does not recurse back
        // into its games.
        return "Games: { week " + week!!.toString() + ", idGame " + idGame + ", idTournament " + idTournament +
                ", idLocal " + idLocal + ", localTeam " + localTeam + ", localLogo " + localLogo +
                ", localGoals " + localGoals +
                ", idVisitor " + idVisitor + ", visitorTeam " + visitorTeam + ", visitorLogo " + visitorLogo +
                ", visitorGoals " + visitorGoals + ", date " + date + ", longDate " + longDate +
                ", time " + time + " }"
    }
}
