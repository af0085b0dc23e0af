/*
 * Retrofit interface in which each method issues one GET whose relative path is resolved against
 * the Retrofit base URL, with @Path arguments substituted (and URL-encoded) into the braces. Every
 * call returns a cold RxJava Observable that performs the request when subscribed and emits the
 * deserialized body. Ten methods take a league id and a tournament id. getTournament takes only a
 * league id, getPlayOffs only a tournament id, and getCalendarTeam a team id plus a tournament id.
 */
package mx.solnetia.miliga.api

import io.reactivex.Observable
import mx.solnetia.miliga.models.CalendarTeam
import mx.solnetia.miliga.models.CalendarWeek
import mx.solnetia.miliga.models.Dashboard
import mx.solnetia.miliga.models.Defensive
import mx.solnetia.miliga.models.GLVTable
import mx.solnetia.miliga.models.GoalsByWeek
import mx.solnetia.miliga.models.Ofensive
import mx.solnetia.miliga.models.Team
import mx.solnetia.miliga.models.Tournament
import retrofit2.http.GET
import retrofit2.http.Path

interface FutMexService {

    /**
     * Paths carry no leading slash, so they append to the base URL's path instead of replacing it.
     */
    @GET("goles_regular/liga/{idLeague}/torneo/{idTournament}")
    fun getGoalsByWeek(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<GoalsByWeek>>

    /**
     * Same element type as getGoalsByWeek; only the first path segment differs.
     */
    @GET("goles_liguilla/liga/{idLeague}/torneo/{idTournament}")
    fun getGoalsByPlayOffs(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<GoalsByWeek>>

    @GET("defensiva/liga/{idLeague}/torneo/{idTournament}")
    fun getDefensives(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<Defensive>>

    @GET("ofensiva/liga/{idLeague}/torneo/{idTournament}")
    fun getOfensives(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<Ofensive>>

    /**
     * The local, visitor and general tables all deserialize into GLVTable lists, differing only by
     * path segment.
     */
    @GET("local/liga/{idLeague}/torneo/{idTournament}")
    fun getLocalsTable(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<GLVTable>>

    @GET("visita/liga/{idLeague}/torneo/{idTournament}")
    fun getVisitorsTable(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<GLVTable>>

    @GET("tabla_general/liga/{idLeague}/torneo/{idTournament}")
    fun getGeneralTable(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<GLVTable>>

    @GET("equipos/liga/{idLeague}/torneo/{idTournament}")
    fun getTeams(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<Team>>

    /**
     * Unlike the other endpoints, this one emits a single object rather than a list.
     */
    @GET("detalle_torneo/liga/{idLeague}/torneo/{idTournament}")
    fun getDataDashboard(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<Dashboard>

    /**
     * The placeholder is named idLeague but fills the segment after "id".
     */
    @GET("torneos/id/{idLeague}")
    fun getTournament(@Path("idLeague") idLeague: String): Observable<List<Tournament>>

    /**
     * Emits GLVTable rows, the same type as the league tables.
     */
    @GET("liguilla/torneo/{idTournament}")
    fun getPlayOffs(@Path("idTournament") idTournament: String): Observable<List<GLVTable>>

    @GET("calendario_equipo/equipo/{idTeam}/torneo/{idTournament}")
    fun getCalendarTeam(
        @Path("idTeam") idTeam: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<CalendarTeam>>

    @GET("calendario/liga/{idLeague}/torneo/{idTournament}")
    fun getCalendarWeek(
        @Path("idLeague") idLeague: String,
        @Path("idTournament") idTournament: String
    ): Observable<List<CalendarWeek>>

}
