/*
 * Supplies, for each country key, the array of station icon resource ids that MainActivity passes
 * to StateRadios as that screen's icons. Ten private arrays hold the ids, and getNumArray picks
 * one by exact string comparison and returns a copy. The order inside each array matters:
 * StateRadios uses a single tap position to read the icon from this array and the station name and
 * stream link from the country's string-array resources. Entry i here must therefore describe the
 * same station as entry i there.
 */
package com.elletor.maghrebapps.arabicradios;

/**
 * Holds the station icon resources for each country, keyed by the short names used in
 * MainActivity.countryKeys.
 */
public class Stations {

    /**
     * 18 Moroccan icons; inserting or reordering here without the same change in the Moroccan
     * names and links resources moves every later icon onto a different station.
     */
    private int[] numArrayMaroc = {
            R.mipmap.medi1,
            R.mipmap.medradio,
            R.mipmap.radiomars,
            R.mipmap.c175,
            R.mipmap.hitradio,
            R.mipmap.lux,
            R.mipmap.medinafm,
            R.mipmap.m,
            R.mipmap.mfm,
            R.mipmap.plusagadir,
            R.mipmap.atlantic,
            R.mipmap.itma,
            R.mipmap.aswatt,
            R.mipmap.med6,
            R.mipmap.capradio,
            R.mipmap.chaineinter,
            R.mipmap.tamazight,
            R.mipmap.idaawataniya
    };

    /**
     * 18 entries for Algeria, reached with the key "algerie".
     */
    private int[] numArrayAlgerie = {
            R.mipmap.unknown,
            R.mipmap.chainesiteoffchdeux,
            R.mipmap.chainesiteoffchtrois,
            R.mipmap.elbahdja,
            R.mipmap.jilfm,
            R.mipmap.rai,
            R.mipmap.radiocoran,
            R.mipmap.chainesiteoffculture,
            R.mipmap.adrar,
            R.mipmap.constantine,
            R.mipmap.chlef,
            R.mipmap.medea,
            R.mipmap.laghouat,
            R.mipmap.tamanrasset,
            R.mipmap.soukahras,
            R.mipmap.setif,
            R.mipmap.mila,
            R.mipmap.ghardaia
    };

    /**
     * 21 entries for Tunisia; their order must follow radioTunisieNames_array and
     * radioTunisieLinks_array.
     */
    private int[] numArrayTunisie = {
            R.mipmap.mosaique,
            R.mipmap.shems,
            R.mipmap.jawharafm,
            R.mipmap.expressfm,
            R.mipmap.ifm,
            R.mipmap.radiokelma,
            R.mipmap.capfm,
            R.mipmap.radiooxygenefm,
            R.mipmap.oasis,
            R.mipmap.knoozfm,
            R.mipmap.sabrafm,
            R.mipmap.radiomfm,
            R.mipmap.ulyssefm,
            R.mipmap.radiomed,
            R.mipmap.karamafm,
            R.mipmap.twenssafm,
            R.mipmap.sarahafm,
            R.mipmap.zitounafm,
            R.mipmap.mosagold,
            R.mipmap.mosadj,
            R.mipmap.radionationale
    };

    /**
     * 18 entries for Egypt, returned for the key "egypte".
     */
    private int[] numArrayEgypte = {
            R.mipmap.nilefm,
            R.mipmap.noujoumfm,
            R.mipmap.diabfm,
            R.mipmap.megafm,
            R.mipmap.radiomasr,
            R.mipmap.naghamfm,
            R.mipmap.radiotesaaine,
            R.mipmap.radiohits,
            R.mipmap.radiotram,
            R.mipmap.alsharqalawsat,
            R.mipmap.aghani,
            R.mipmap.rehabfm,
            R.mipmap.gouna,
            R.mipmap.radiobanha,
            R.mipmap.grarabiclounge,
            R.mipmap.fairouz,
            R.mipmap.halimiyat,
            R.mipmap.hiphop
    };

    /**
     * 21 entries for Jordan; the blank line before the closing brace adds no element.
     */
    private int[] numArrayJordan = {
            R.mipmap.hala,
            R.mipmap.mazajfm,
            R.mipmap.moodfm,
            R.mipmap.beatfm,
            R.mipmap.hayatfm,
            R.mipmap.radioenergy,
            R.mipmap.playradio,
            R.mipmap.global,
            R.mipmap.melodyfm,
            R.mipmap.blissfm,
            R.mipmap.radioorient,
            R.mipmap.yaqeenfm,
            R.mipmap.radiofann,
            R.mipmap.husnafm,
            R.mipmap.farahalnass,
            R.mipmap.radioaljasraculture,
            R.mipmap.jufm,
            R.mipmap.radiodahab,
            R.mipmap.yarmoukfm,
            R.mipmap.radiorotana,
            R.mipmap.troisdradio

    };

    /**
     * 26 entries for the Emirates, the longest of the Arabic-language lists here.
     */
    private int[] numArrayEmirates = {
            R.mipmap.abdcfm,
            R.mipmap.abudhabi,
            R.mipmap.dubaieye,
            R.mipmap.alrabeaafm,
            R.mipmap.dubaifm,
            R.mipmap.emaratfm,
            R.mipmap.fujairah,
            R.mipmap.hayatfmemirates,
            R.mipmap.noordubai,
            R.mipmap.alarabiya,
            R.mipmap.khalijia,
            R.mipmap.qurankareem,
            R.mipmap.sharjahradio,
            R.mipmap.logodeuxcent,
            R.mipmap.starfm,
            R.mipmap.radiospicefm,
            R.mipmap.virginradio,
            R.mipmap.radiohit,
            R.mipmap.radioshoma,
            R.mipmap.hum,
            R.mipmap.channelforfm,
            R.mipmap.dubaitnineotesiine,
            R.mipmap.gold,
            R.mipmap.city,
            R.mipmap.red,
            R.mipmap.radioforfm
    };

    /**
     * 18 entries for Palestine; R.mipmap.hayatfm also appears in the Jordan array, so both lists
     * show the same image for that station.
     */
    private int[] numArrayPalestine = {
            R.mipmap.ahlafm, R.mipmap.ajyalradio, R.mipmap.ramallahfm, R.mipmap.gazafm,
             R.mipmap.radiobethlehem, R.mipmap.radioalaqsavoice, R.mipmap.alshrq, R.mipmap.hriafm,
             R.mipmap.hayatfm, R.mipmap.radionagham, R.mipmap.quranradio, R.mipmap.coolfm,
             R.mipmap.radiomawwal, R.mipmap.alqudsradio, R.mipmap.nisaafm, R.mipmap.rayafm,
             R.mipmap.radioorientbethlehem, R.mipmap.anghamradio
    };

    /**
     * Only 2 entries for Bahrain, so only positions 0 and 1 have an icon to read.
     */
    private int[] numArrayBahrein = {
            R.mipmap.yourfm, R.mipmap.bahrainfm
    };

    /**
     * 12 entries for Kuwait, returned for the key "koweit".
     */
    private int[] numArrayKoweit = {
            R.mipmap.oyamalradio, R.mipmap.ofwradio, R.mipmap.kuwaitfm, R.mipmap.superstaionfm,
            R.mipmap.kuwaitradioone, R.mipmap.marinafm, R.mipmap.alquranalkarem, R.mipmap.ofm,
            R.mipmap.traditionalstation, R.mipmap.theoldarabicsinging, R.mipmap.easy, R.mipmap.kuwaitradiotwo
    };

    /**
     * 45 entries for Turkey, the longest array in this class.
     */
    private int[] numArrayTurkey = {
            R.mipmap.bestfm, R.mipmap.showradyo, R.mipmap.radyomuzik, R.mipmap.kraipop,
            R.mipmap.radioslowtime, R.mipmap.radyospor, R.mipmap.radyotrafik, R.mipmap.numberoneturk,
            R.mipmap.ligradyo, R.mipmap.babaradyo, R.mipmap.kraifm, R.mipmap.radyoeksen,
            R.mipmap.ntvradyo, R.mipmap.maximusic, R.mipmap.radyoviva, R.mipmap.ntvsporrd,
            R.mipmap.radyoses, R.mipmap.kentfm, R.mipmap.radyoyakamoz, R.mipmap.radyohayat,
            R.mipmap.abuzerfm, R.mipmap.yildizfm, R.mipmap.batiradyo, R.mipmap.radyovitamin,
            R.mipmap.maxjazzfm, R.mipmap.karadenizfm, R.mipmap.ortacafm, R.mipmap.medyafm,
            R.mipmap.polisradyosu, R.mipmap.radyogonulosmaniye, R.mipmap.brtfm, R.mipmap.perakenderadyo,
            R.mipmap.jazzradyo, R.mipmap.playfmlondra, R.mipmap.gurbetcifm, R.mipmap.radyopause,
            R.mipmap.adanaaadyoturan, R.mipmap.bilyonerradyo, R.mipmap.halktvradio, R.mipmap.radyosirin,
            R.mipmap.efsaneradyo, R.mipmap.radioozden, R.mipmap.maxfm, R.mipmap.atlantisfm, R.mipmap.pozitifradio
    };

    /**
     * Maps a country key to its icon array; keys are compared case-sensitively and must match
     * MainActivity.countryKeys exactly.
     */
    public int[] getNumArray(String state) {
        // state must be non-null: equals is called on it, so null throws NullPointerException
        // before any branch is tried.
        if (state.equals("maroc")) {
            // clone() gives a new int array on each call, so writes by the caller never alter the
            // stored table.
            return numArrayMaroc.clone();


        } else if ( state.equals("algerie")) {
            return numArrayAlgerie.clone();
        } else if ( state.equals("tunisie")) {
            return  numArrayTunisie.clone();
        } else if ( state.equals("egypte")){
            return  numArrayEgypte.clone();
        } else if ( state.equals("jordan")){
            return  numArrayJordan.clone();
        } else if ( state.equals("emirates")){
            return  numArrayEmirates.clone();
        } else if ( state.equals("palestine")){
            return  numArrayPalestine.clone();
        } else if ( state.equals("bahrein")){
            return  numArrayBahrein.clone();
        } else if ( state.equals("koweit")){
            return  numArrayKoweit.clone();
        } else if ( state.equals("turkey")){
            return  numArrayTurkey.clone();
        }
        // Any key not listed above, including one that differs only in case such as "Maroc", ends
        // here; null is returned rather than an empty array, so callers must check for it before
        // indexing.
        return null;
    }
}
