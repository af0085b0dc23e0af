/*
 * Maps a numeric team identifier to a set of Android resource IDs that style a toolbar: a
 * background color, a darker background color, a text color and a back-arrow drawable.
 * getStyleForTeam parses the identifier and hands off to one factory per team, or to labelDefault
 * when no constant matches. Each factory builds a fresh ToolbarTeam from fixed resource IDs, so
 * callers can change the var fields without affecting later calls. The fields hold resource IDs
 * rather than resolved colors or images, so they must be looked up through Android resources
 * before use. Being Serializable, an instance can pass through Java serialization, for example as
 * an Intent or Bundle extra.
 */
package mx.solnetia.miliga.config

import java.io.Serializable

import mx.solnetia.miliga.R
import mx.solnetia.miliga.config.labels.AscensoMX
import mx.solnetia.miliga.config.labels.LigaMX

/**
 * Toolbar colors and back icon for each team
 */
class ToolbarTeam(
    var team: Int,
    var backgroundColor: Int,
    var backgroundColorDark: Int,
    var textColor: Int,
    var iconBack: Int
) : Serializable {

    /**
     * Companion functions build the preset styles without needing an instance and keep no state
     * between calls.
     */
    companion object {
        /**
         * String.toInt throws NumberFormatException for blank, non-numeric or out-of-Int-range
         * text, so only a parseable IdEquipo can reach the fallback. The parsed number is compared
         * with the constants in written order, and the first equal branch wins. For example, "07"
         * parses to 7 and selects whichever constant equals 7, while a number that matches no
         * constant returns labelDefault with team -1.
         */
        fun getStyleForTeam(IdEquipo: String): ToolbarTeam = when (IdEquipo.toInt()) {
            // Top-division constants are checked first, so if an AscensoMX constant ever held the
            // same number as one of these, the LigaMX style would be returned.
            LigaMX.AMERICA -> america()
            LigaMX.ATLAS -> atlas()
            LigaMX.CHIVAS -> chivas()
            LigaMX.CRUZ_AZUL -> cruzAzul()
            LigaMX.LEON -> leon()
            LigaMX.LOBOS_BUAP -> loboBUAP()
            LigaMX.MONTERREY -> monterrey()
            LigaMX.MORELIA -> morelia()
            LigaMX.NECAXA -> necaxa()
            LigaMX.PACHUCA -> pachuca()
            LigaMX.PUEBLA -> puebla()
            LigaMX.PUMAS -> pumas()
            LigaMX.QUERETARO -> queretaro()
            LigaMX.SANTOS -> santos()
            LigaMX.TIGRES -> tigres()
            LigaMX.TOLUCA -> toluca()
            LigaMX.VERACRUZ -> veracruz()
            LigaMX.XOLOS -> xolos()
            // Second-division constants: a new team needs both a constant and a branch here, or
            // its id falls through to labelDefault.
            AscensoMX.ATLANTE -> atlante()
            AscensoMX.SAN_LUIS -> atleticoSanLuis()
            AscensoMX.TAPACHULA -> tapachula()
            AscensoMX.CELAYA -> celaya()
            AscensoMX.CIMARRONES -> cimarrones()
            AscensoMX.ATLETICO_ZACATEPEC -> atleticoZapatepec()
            AscensoMX.CORRECAMINOS -> correcaminos()
            AscensoMX.DORADOS -> dorados()
            AscensoMX.JUAREZ -> juarez()
            AscensoMX.MINEROS -> mineros()
            AscensoMX.MURCIELAGOS -> murcielagos()
            AscensoMX.OAXACA -> oaxaca()
            AscensoMX.POTROS_UAEM -> potrosUAEM()
            AscensoMX.TAMPICO -> tampico()
            AscensoMX.UDEG -> udeg()
            AscensoMX.VENADOS -> venados()
            else -> labelDefault()
        }

        /**
         * Generic style built from the app's primary colors and a white back arrow. Its team is -1
         * rather than a league constant, which lets callers tell it apart from a team style.
         */
        fun labelDefault(): ToolbarTeam = ToolbarTeam(
            team = -1,
            backgroundColor = R.color.primary,
            backgroundColorDark = R.color.primary_dark,
            textColor = R.color.white,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Inverts the naming pattern the other factories use. The background takes the
         * text_america color and the text takes background_america, so the team's palette appears
         * reversed on the toolbar.
         */
        fun america(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.AMERICA,
            backgroundColor = R.color.text_america,
            backgroundColorDark = R.color.text_america_dark,
            textColor = R.color.background_america,
            iconBack = R.drawable.ic_arrow_back_america_24dp
        )

        /**
         * The generic white arrow is paired here with a team text color, which shows that iconBack
         * is chosen separately and does not follow textColor.
         */
        fun atlante(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.ATLANTE,
            backgroundColor = R.color.background_atlante,
            backgroundColorDark = R.color.background_atlante_dark,
            textColor = R.color.text_atlante,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Uses the shared red arrow drawable, which morelia and murcielagos also use, instead of a
         * team-specific one.
         */
        fun atlas(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.ATLAS,
            backgroundColor = R.color.background_atlas,
            backgroundColorDark = R.color.background_atlas_dark,
            textColor = R.color.text_atlas,
            iconBack = R.drawable.ic_arrow_back_red_24dp
        )

        /**
         * Follows the usual pattern of background, matching dark background and team text color,
         * with the white arrow.
         */
        fun atleticoSanLuis(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.SAN_LUIS,
            backgroundColor = R.color.background_san_luis,
            backgroundColorDark = R.color.background_san_luis_dark,
            textColor = R.color.text_san_luis,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Reached from the ATLETICO_ZACATEPEC branch. It follows the usual pattern, using
         * zacatepec-named resources and the white arrow.
         */
        fun atleticoZapatepec(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.ATLETICO_ZACATEPEC,
            backgroundColor = R.color.background_zacatepec,
            backgroundColorDark = R.color.background_zacatepec_dark,
            textColor = R.color.text_zacatepec,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * The main background comes from the background_cimarrones2 resource, while the dark tone
         * comes from background_cimarrones_dark. The text is plain white.
         */
        fun cimarrones(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.CIMARRONES,
            backgroundColor = R.color.background_cimarrones2,
            backgroundColorDark = R.color.background_cimarrones_dark,
            textColor = R.color.white,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun correcaminos(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.CORRECAMINOS,
            backgroundColor = R.color.background_correcaminos,
            backgroundColorDark = R.color.background_correcaminos_dark,
            textColor = R.color.text_correcaminos,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun celaya(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.CELAYA,
            backgroundColor = R.color.background_celaya,
            backgroundColorDark = R.color.background_celaya_dark,
            textColor = R.color.text_celaya,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun chivas(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.CHIVAS,
            backgroundColor = R.color.background_chivas,
            backgroundColorDark = R.color.background_chivas_dark,
            textColor = R.color.text_chivas,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun cruzAzul(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.CRUZ_AZUL,
            backgroundColor = R.color.background_cruz_azul,
            backgroundColorDark = R.color.background_cruz_azul_dark,
            textColor = R.color.text_cruz_azul,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Uses the shared black arrow drawable, which oaxaca, santos, tampico and xolos also use.
         */
        fun dorados(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.DORADOS,
            backgroundColor = R.color.background_dorados,
            backgroundColorDark = R.color.background_dorados_dark,
            textColor = R.color.text_dorados,
            iconBack = R.drawable.ic_arrow_back_black_24dp
        )

        /**
         * The text color comes from the background_juarez2 resource rather than a text_ resource,
         * and the arrow is a juarez-specific drawable.
         */
        fun juarez(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.JUAREZ,
            backgroundColor = R.color.background_juarez,
            backgroundColorDark = R.color.background_juarez_dark,
            textColor = R.color.background_juarez2,
            iconBack = R.drawable.ic_arrow_back_juarez_24dp
        )

        /**
         * Uses a leon-specific arrow drawable instead of one of the shared tinted arrows.
         */
        fun leon(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.LEON,
            backgroundColor = R.color.background_leon,
            backgroundColorDark = R.color.background_leon_dark,
            textColor = R.color.text_leon,
            iconBack = R.drawable.ic_arrow_back_leon_24dp
        )

        /**
         * Tagged with LigaMX.LOBOS_BUAP and built from lobos-named color resources, with the white
         * arrow.
         */
        fun loboBUAP(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.LOBOS_BUAP,
            backgroundColor = R.color.background_lobos,
            backgroundColorDark = R.color.background_lobos_dark,
            textColor = R.color.text_lobos,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun mineros(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.MINEROS,
            backgroundColor = R.color.background_mineros,
            backgroundColorDark = R.color.background_mineros_dark,
            textColor = R.color.text_mineros,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun monterrey(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.MONTERREY,
            backgroundColor = R.color.background_monterrey,
            backgroundColorDark = R.color.background_monterrey_dark,
            textColor = R.color.text_monterrey,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Pairs team colors with the shared red arrow.
         */
        fun morelia(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.MORELIA,
            backgroundColor = R.color.background_morelia,
            backgroundColorDark = R.color.background_morelia_dark,
            textColor = R.color.text_morelia,
            iconBack = R.drawable.ic_arrow_back_red_24dp
        )

        /**
         * backgroundColor and backgroundColorDark both point to background_murcielagos2, so
         * anything styled from the dark value shows the same color as the toolbar itself.
         */
        fun murcielagos(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.MURCIELAGOS,
            backgroundColor = R.color.background_murcielagos2,
            backgroundColorDark = R.color.background_murcielagos2,
            textColor = R.color.text_murcielagos,
            iconBack = R.drawable.ic_arrow_back_red_24dp
        )

        /**
         * Uses the shared white color for text instead of a necaxa-specific text resource.
         */
        fun necaxa(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.NECAXA,
            backgroundColor = R.color.background_necaxa,
            backgroundColorDark = R.color.background_necaxa_dark,
            textColor = R.color.white,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Reached from the OAXACA branch but built from alebrijes-named color resources, with the
         * shared black arrow.
         */
        fun oaxaca(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.OAXACA,
            backgroundColor = R.color.background_alebrijes,
            backgroundColorDark = R.color.background_alebrijes_dark,
            textColor = R.color.text_alebrijes,
            iconBack = R.drawable.ic_arrow_back_black_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun pachuca(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.PACHUCA,
            backgroundColor = R.color.background_pachuca,
            backgroundColorDark = R.color.background_pachuca_dark,
            textColor = R.color.text_pachuca,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Uses uaem-named colors and a uaem-specific arrow drawable.
         */
        fun potrosUAEM(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.POTROS_UAEM,
            backgroundColor = R.color.background_uaem,
            backgroundColorDark = R.color.background_uaem_dark,
            textColor = R.color.text_uaem,
            iconBack = R.drawable.ic_arrow_back_uaem_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun puebla(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.PUEBLA,
            backgroundColor = R.color.background_puebla,
            backgroundColorDark = R.color.background_puebla_dark,
            textColor = R.color.text_puebla,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Uses a pumas-specific arrow drawable.
         */
        fun pumas(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.PUMAS,
            backgroundColor = R.color.background_pumas,
            backgroundColorDark = R.color.background_pumas_dark,
            textColor = R.color.text_pumas,
            iconBack = R.drawable.ic_arrow_back_pumas_24dp
        )

        /**
         * Uses a queretaro-specific arrow drawable.
         */
        fun queretaro(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.QUERETARO,
            backgroundColor = R.color.background_queretaro,
            backgroundColorDark = R.color.background_queretaro_dark,
            textColor = R.color.text_queretaro,
            iconBack = R.drawable.ic_arrow_back_queretaro_24dp
        )

        /**
         * Pairs team colors with the shared black arrow.
         */
        fun santos(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.SANTOS,
            backgroundColor = R.color.background_santos,
            backgroundColorDark = R.color.background_santos_dark,
            textColor = R.color.text_santos,
            iconBack = R.drawable.ic_arrow_back_black_24dp
        )

        /**
         * Pairs team colors with the shared black arrow.
         */
        fun tampico(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.TAMPICO,
            backgroundColor = R.color.background_tampico,
            backgroundColorDark = R.color.background_tampico_dark,
            textColor = R.color.text_tampico,
            iconBack = R.drawable.ic_arrow_back_black_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun tapachula(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.TAPACHULA,
            backgroundColor = R.color.background_tapachula,
            backgroundColorDark = R.color.background_tapachula_dark,
            textColor = R.color.text_tapachula,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Uses a tigres-specific arrow drawable.
         */
        fun tigres(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.TIGRES,
            backgroundColor = R.color.background_tigres,
            backgroundColorDark = R.color.background_tigres_dark,
            textColor = R.color.text_tigres,
            iconBack = R.drawable.ic_arrow_back_tigres_24dp
        )

        /**
         * Usual pattern with team colors and the white arrow.
         */
        fun toluca(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.TOLUCA,
            backgroundColor = R.color.background_toluca,
            backgroundColorDark = R.color.background_toluca_dark,
            textColor = R.color.text_toluca,
            iconBack = R.drawable.ic_arrow_back_white_24dp
        )

        /**
         * Uses a udeg-specific arrow drawable.
         */
        fun udeg(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.UDEG,
            backgroundColor = R.color.background_udeg,
            backgroundColorDark = R.color.background_udeg_dark,
            textColor = R.color.text_udeg,
            iconBack = R.drawable.ic_arrow_back_udeg_24dp
        )

        /**
         * Uses a veracruz-specific arrow drawable.
         */
        fun veracruz(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.VERACRUZ,
            backgroundColor = R.color.background_veracruz,
            backgroundColorDark = R.color.background_veracruz_dark,
            textColor = R.color.text_veracruz,
            iconBack = R.drawable.ic_arrow_back_veracruz_24dp
        )

        /**
         * Like juarez, the text color comes from a second background resource,
         * background_venados2, and the arrow is a team-specific drawable.
         */
        fun venados(): ToolbarTeam = ToolbarTeam(
            team = AscensoMX.VENADOS,
            backgroundColor = R.color.background_venados,
            backgroundColorDark = R.color.background_venados_dark,
            textColor = R.color.background_venados2,
            iconBack = R.drawable.ic_arrow_back_venados_24dp
        )

        /**
         * Pairs team colors with the shared black arrow. It is the last branch before the
         * labelDefault fallback in getStyleForTeam.
         */
        fun xolos(): ToolbarTeam = ToolbarTeam(
            team = LigaMX.XOLOS,
            backgroundColor = R.color.background_xolos,
            backgroundColorDark = R.color.background_xolos_dark,
            textColor = R.color.text_xolos,
            iconBack = R.drawable.ic_arrow_back_black_24dp
        )
    }
}
