package com.privotec.ttanalytics;

public final class R {
    public static final class xml {
        public static final int file_paths=2131034112;
    }
    public static final class style {
        public static final int AppBaseTheme=2131361803;

        public static final int AppTheme=2131361962;

    }
    public static final class string {
        public static final int joda_time_android_date_time=2131230765;

        public static final int joda_time_android_preposition_for_date=2131230766;

        public static final int joda_time_android_preposition_for_time=2131230767;

        public static final int joda_time_android_relative_time=2131230768;

        public static final int app_name=2131230778;

    }
    public static final class raw {
        public static final int joda_africa_abidjan=2131099648;

        public static final int joda_africa_accra=2131099649;

        public static final int joda_africa_addis_ababa=2131099650;

        public static final int joda_africa_algiers=2131099651;

        public static final int joda_africa_asmara=2131099652;

        public static final int joda_africa_asmera=2131099653;

        public static final int joda_africa_bamako=2131099654;

        public static final int joda_africa_bangui=2131099655;

        public static final int joda_africa_banjul=2131099656;

        public static final int joda_africa_bissau=2131099657;

        public static final int joda_africa_blantyre=2131099658;

        public static final int joda_africa_brazzaville=2131099659;

        public static final int joda_africa_bujumbura=2131099660;

        public static final int joda_africa_cairo=2131099661;

        public static final int joda_africa_casablanca=2131099662;

        public static final int joda_africa_ceuta=2131099663;

        public static final int joda_africa_conakry=2131099664;

        public static final int joda_africa_dakar=2131099665;

        public static final int joda_africa_dar_es_salaam=2131099666;

        public static final int joda_africa_djibouti=2131099667;

        public static final int joda_africa_douala=2131099668;

        public static final int joda_africa_el_aaiun=2131099669;

        public static final int joda_africa_freetown=2131099670;

        public static final int joda_africa_gaborone=2131099671;

        public static final int joda_africa_harare=2131099672;

        public static final int joda_africa_johannesburg=2131099673;

        public static final int joda_africa_juba=2131099674;

        public static final int joda_africa_kampala=2131099675;

        public static final int joda_africa_khartoum=2131099676;

        public static final int joda_africa_kigali=2131099677;

        public static final int joda_africa_kinshasa=2131099678;

        public static final int joda_africa_lagos=2131099679;

        public static final int joda_africa_libreville=2131099680;

        public static final int joda_africa_lome=2131099681;

        public static final int joda_africa_luanda=2131099682;

        public static final int joda_africa_lubumbashi=2131099683;

        public static final int joda_africa_lusaka=2131099684;

        public static final int joda_africa_malabo=2131099685;

        public static final int joda_africa_maputo=2131099686;

        public static final int joda_africa_maseru=2131099687;

        public static final int joda_africa_mbabane=2131099688;

        public static final int joda_africa_mogadishu=2131099689;

        public static final int joda_africa_monrovia=2131099690;

        public static final int joda_africa_nairobi=2131099691;

        public static final int joda_africa_ndjamena=2131099692;

        public static final int joda_africa_niamey=2131099693;

        public static final int joda_africa_nouakchott=2131099694;

        public static final int joda_africa_ouagadougou=2131099695;

        public static final int joda_africa_porto_novo=2131099696;

        public static final int joda_africa_sao_tome=2131099697;

        public static final int joda_africa_timbuktu=2131099698;

        public static final int joda_africa_tripoli=2131099699;

        public static final int joda_africa_tunis=2131099700;

        public static final int joda_africa_windhoek=2131099701;

        public static final int joda_america_adak=2131099702;

        public static final int joda_america_anchorage=2131099703;

        public static final int joda_america_anguilla=2131099704;

        public static final int joda_america_antigua=2131099705;

        public static final int joda_america_araguaina=2131099706;

        public static final int joda_america_argentina_buenos_aires=2131099707;

        public static final int joda_america_argentina_catamarca=2131099708;

        public static final int joda_america_argentina_comodrivadavia=2131099709;

        public static final int joda_america_argentina_cordoba=2131099710;

        public static final int joda_america_argentina_jujuy=2131099711;

        public static final int joda_america_argentina_la_rioja=2131099712;

        public static final int joda_america_argentina_mendoza=2131099713;

        public static final int joda_america_argentina_rio_gallegos=2131099714;

        public static final int joda_america_argentina_salta=2131099715;

        public static final int joda_america_argentina_san_juan=2131099716;

        public static final int joda_america_argentina_san_luis=2131099717;

        public static final int joda_america_argentina_tucuman=2131099718;

        public static final int joda_america_argentina_ushuaia=2131099719;

        public static final int joda_america_aruba=2131099720;

        public static final int joda_america_asuncion=2131099721;

        public static final int joda_america_atikokan=2131099722;

        public static final int joda_america_bahia=2131099723;

        public static final int joda_america_bahia_banderas=2131099724;

        public static final int joda_america_barbados=2131099725;

        public static final int joda_america_belem=2131099726;

        public static final int joda_america_belize=2131099727;

        public static final int joda_america_blanc_sablon=2131099728;

        public static final int joda_america_boa_vista=2131099729;

        public static final int joda_america_bogota=2131099730;

        public static final int joda_america_boise=2131099731;

        public static final int joda_america_cambridge_bay=2131099732;

        public static final int joda_america_campo_grande=2131099733;

        public static final int joda_america_cancun=2131099734;

        public static final int joda_america_caracas=2131099735;

        public static final int joda_america_cayenne=2131099736;

        public static final int joda_america_cayman=2131099737;

        public static final int joda_america_chicago=2131099738;

        public static final int joda_america_chihuahua=2131099739;

        public static final int joda_america_coral_harbour=2131099740;

        public static final int joda_america_costa_rica=2131099741;

        public static final int joda_america_creston=2131099742;

        public static final int joda_america_cuiaba=2131099743;

        public static final int joda_america_curacao=2131099744;

        public static final int joda_america_danmarkshavn=2131099745;

        public static final int joda_america_dawson=2131099746;

        public static final int joda_america_dawson_creek=2131099747;

        public static final int joda_america_denver=2131099748;

        public static final int joda_america_detroit=2131099749;

        public static final int joda_america_dominica=2131099750;

        public static final int joda_america_edmonton=2131099751;

        public static final int joda_america_eirunepe=2131099752;

        public static final int joda_america_el_salvador=2131099753;

        public static final int joda_america_ensenada=2131099754;

        public static final int joda_america_fort_nelson=2131099755;

        public static final int joda_america_fortaleza=2131099756;

        public static final int joda_america_glace_bay=2131099757;

        public static final int joda_america_godthab=2131099758;

        public static final int joda_america_goose_bay=2131099759;

        public static final int joda_america_grand_turk=2131099760;

        public static final int joda_america_grenada=2131099761;

        public static final int joda_america_guadeloupe=2131099762;

        public static final int joda_america_guatemala=2131099763;

        public static final int joda_america_guayaquil=2131099764;

        public static final int joda_america_guyana=2131099765;

        public static final int joda_america_halifax=2131099766;

        public static final int joda_america_havana=2131099767;

        public static final int joda_america_hermosillo=2131099768;

        public static final int joda_america_indiana_indianapolis=2131099769;

        public static final int joda_america_indiana_knox=2131099770;

        public static final int joda_america_indiana_marengo=2131099771;

        public static final int joda_america_indiana_petersburg=2131099772;

        public static final int joda_america_indiana_tell_city=2131099773;

        public static final int joda_america_indiana_vevay=2131099774;

        public static final int joda_america_indiana_vincennes=2131099775;

        public static final int joda_america_indiana_winamac=2131099776;

        public static final int joda_america_inuvik=2131099777;

        public static final int joda_america_iqaluit=2131099778;

        public static final int joda_america_jamaica=2131099779;

        public static final int joda_america_juneau=2131099780;

        public static final int joda_america_kentucky_louisville=2131099781;

        public static final int joda_america_kentucky_monticello=2131099782;

        public static final int joda_america_kralendijk=2131099783;

        public static final int joda_america_la_paz=2131099784;

        public static final int joda_america_lima=2131099785;

        public static final int joda_america_los_angeles=2131099786;

        public static final int joda_america_lower_princes=2131099787;

        public static final int joda_america_maceio=2131099788;

        public static final int joda_america_managua=2131099789;

        public static final int joda_america_manaus=2131099790;

        public static final int joda_america_marigot=2131099791;

        public static final int joda_america_martinique=2131099792;

        public static final int joda_america_matamoros=2131099793;

        public static final int joda_america_mazatlan=2131099794;

        public static final int joda_america_menominee=2131099795;

        public static final int joda_america_merida=2131099796;

        public static final int joda_america_metlakatla=2131099797;

        public static final int joda_america_mexico_city=2131099798;

        public static final int joda_america_miquelon=2131099799;

        public static final int joda_america_moncton=2131099800;

        public static final int joda_america_monterrey=2131099801;

        public static final int joda_america_montevideo=2131099802;

        public static final int joda_america_montreal=2131099803;

        public static final int joda_america_montserrat=2131099804;

        public static final int joda_america_nassau=2131099805;

        public static final int joda_america_new_york=2131099806;

        public static final int joda_america_nipigon=2131099807;

        public static final int joda_america_nome=2131099808;

        public static final int joda_america_noronha=2131099809;

        public static final int joda_america_north_dakota_beulah=2131099810;

        public static final int joda_america_north_dakota_center=2131099811;

        public static final int joda_america_north_dakota_new_salem=2131099812;

        public static final int joda_america_ojinaga=2131099813;

        public static final int joda_america_panama=2131099814;

        public static final int joda_america_pangnirtung=2131099815;

        public static final int joda_america_paramaribo=2131099816;

        public static final int joda_america_phoenix=2131099817;

        public static final int joda_america_port_au_prince=2131099818;

        public static final int joda_america_port_of_spain=2131099819;

        public static final int joda_america_porto_velho=2131099820;

        public static final int joda_america_puerto_rico=2131099821;

        public static final int joda_america_punta_arenas=2131099822;

        public static final int joda_america_rainy_river=2131099823;

        public static final int joda_america_rankin_inlet=2131099824;

        public static final int joda_america_recife=2131099825;

        public static final int joda_america_regina=2131099826;

        public static final int joda_america_resolute=2131099827;

        public static final int joda_america_rio_branco=2131099828;

        public static final int joda_america_rosario=2131099829;

        public static final int joda_america_santarem=2131099830;

        public static final int joda_america_santiago=2131099831;

        public static final int joda_america_santo_domingo=2131099832;

        public static final int joda_america_sao_paulo=2131099833;

        public static final int joda_america_scoresbysund=2131099834;

        public static final int joda_america_sitka=2131099835;

        public static final int joda_america_st_barthelemy=2131099836;

        public static final int joda_america_st_johns=2131099837;

        public static final int joda_america_st_kitts=2131099838;

        public static final int joda_america_st_lucia=2131099839;

        public static final int joda_america_st_thomas=2131099840;

        public static final int joda_america_st_vincent=2131099841;

        public static final int joda_america_swift_current=2131099842;

        public static final int joda_america_tegucigalpa=2131099843;

        public static final int joda_america_thule=2131099844;

        public static final int joda_america_thunder_bay=2131099845;

        public static final int joda_america_tijuana=2131099846;

        public static final int joda_america_toronto=2131099847;

        public static final int joda_america_tortola=2131099848;

        public static final int joda_america_vancouver=2131099849;

        public static final int joda_america_whitehorse=2131099850;

        public static final int joda_america_winnipeg=2131099851;

        public static final int joda_america_yakutat=2131099852;

        public static final int joda_america_yellowknife=2131099853;

        public static final int joda_antarctica_casey=2131099854;

        public static final int joda_antarctica_davis=2131099855;

        public static final int joda_antarctica_dumontdurville=2131099856;

        public static final int joda_antarctica_macquarie=2131099857;

        public static final int joda_antarctica_mawson=2131099858;

        public static final int joda_antarctica_mcmurdo=2131099859;

        public static final int joda_antarctica_palmer=2131099860;

        public static final int joda_antarctica_rothera=2131099861;

        public static final int joda_antarctica_south_pole=2131099862;

        public static final int joda_antarctica_syowa=2131099863;

        public static final int joda_antarctica_troll=2131099864;

        public static final int joda_antarctica_vostok=2131099865;

        public static final int joda_arctic_longyearbyen=2131099866;

        public static final int joda_asia_aden=2131099867;

        public static final int joda_asia_almaty=2131099868;

        public static final int joda_asia_amman=2131099869;

        public static final int joda_asia_anadyr=2131099870;

        public static final int joda_asia_aqtau=2131099871;

        public static final int joda_asia_aqtobe=2131099872;

        public static final int joda_asia_ashgabat=2131099873;

        public static final int joda_asia_atyrau=2131099874;

        public static final int joda_asia_baghdad=2131099875;

        public static final int joda_asia_bahrain=2131099876;

        public static final int joda_asia_baku=2131099877;

        public static final int joda_asia_bangkok=2131099878;

        public static final int joda_asia_barnaul=2131099879;

        public static final int joda_asia_beirut=2131099880;

        public static final int joda_asia_bishkek=2131099881;

        public static final int joda_asia_brunei=2131099882;

        public static final int joda_asia_chita=2131099883;

        public static final int joda_asia_choibalsan=2131099884;

        public static final int joda_asia_chongqing=2131099885;

        public static final int joda_asia_chungking=2131099886;

        public static final int joda_asia_colombo=2131099887;

        public static final int joda_asia_damascus=2131099888;

        public static final int joda_asia_dhaka=2131099889;

        public static final int joda_asia_dili=2131099890;

        public static final int joda_asia_dubai=2131099891;

        public static final int joda_asia_dushanbe=2131099892;

        public static final int joda_asia_famagusta=2131099893;

        public static final int joda_asia_gaza=2131099894;

        public static final int joda_asia_hanoi=2131099895;

        public static final int joda_asia_harbin=2131099896;

        public static final int joda_asia_hebron=2131099897;

        public static final int joda_asia_ho_chi_minh=2131099898;

        public static final int joda_asia_hong_kong=2131099899;

        public static final int joda_asia_hovd=2131099900;

        public static final int joda_asia_irkutsk=2131099901;

        public static final int joda_asia_istanbul=2131099902;

        public static final int joda_asia_jakarta=2131099903;

        public static final int joda_asia_jayapura=2131099904;

        public static final int joda_asia_jerusalem=2131099905;

        public static final int joda_asia_kabul=2131099906;

        public static final int joda_asia_kamchatka=2131099907;

        public static final int joda_asia_karachi=2131099908;

        public static final int joda_asia_kashgar=2131099909;

        public static final int joda_asia_kathmandu=2131099910;

        public static final int joda_asia_khandyga=2131099911;

        public static final int joda_asia_kolkata=2131099912;

        public static final int joda_asia_krasnoyarsk=2131099913;

        public static final int joda_asia_kuala_lumpur=2131099914;

        public static final int joda_asia_kuching=2131099915;

        public static final int joda_asia_kuwait=2131099916;

        public static final int joda_asia_macau=2131099917;

        public static final int joda_asia_magadan=2131099918;

        public static final int joda_asia_makassar=2131099919;

        public static final int joda_asia_manila=2131099920;

        public static final int joda_asia_muscat=2131099921;

        public static final int joda_asia_nicosia=2131099922;

        public static final int joda_asia_novokuznetsk=2131099923;

        public static final int joda_asia_novosibirsk=2131099924;

        public static final int joda_asia_omsk=2131099925;

        public static final int joda_asia_oral=2131099926;

        public static final int joda_asia_phnom_penh=2131099927;

        public static final int joda_asia_pontianak=2131099928;

        public static final int joda_asia_pyongyang=2131099929;

        public static final int joda_asia_qatar=2131099930;

        public static final int joda_asia_qyzylorda=2131099931;

        public static final int joda_asia_riyadh=2131099932;

        public static final int joda_asia_sakhalin=2131099933;

        public static final int joda_asia_samarkand=2131099934;

        public static final int joda_asia_seoul=2131099935;

        public static final int joda_asia_shanghai=2131099936;

        public static final int joda_asia_singapore=2131099937;

        public static final int joda_asia_srednekolymsk=2131099938;

        public static final int joda_asia_taipei=2131099939;

        public static final int joda_asia_tashkent=2131099940;

        public static final int joda_asia_tbilisi=2131099941;

        public static final int joda_asia_tehran=2131099942;

        public static final int joda_asia_tel_aviv=2131099943;

        public static final int joda_asia_thimphu=2131099944;

        public static final int joda_asia_tokyo=2131099945;

        public static final int joda_asia_tomsk=2131099946;

        public static final int joda_asia_ulaanbaatar=2131099947;

        public static final int joda_asia_urumqi=2131099948;

        public static final int joda_asia_ust_nera=2131099949;

        public static final int joda_asia_vientiane=2131099950;

        public static final int joda_asia_vladivostok=2131099951;

        public static final int joda_asia_yakutsk=2131099952;

        public static final int joda_asia_yangon=2131099953;

        public static final int joda_asia_yekaterinburg=2131099954;

        public static final int joda_asia_yerevan=2131099955;

        public static final int joda_atlantic_azores=2131099956;

        public static final int joda_atlantic_bermuda=2131099957;

        public static final int joda_atlantic_canary=2131099958;

        public static final int joda_atlantic_cape_verde=2131099959;

        public static final int joda_atlantic_faroe=2131099960;

        public static final int joda_atlantic_jan_mayen=2131099961;

        public static final int joda_atlantic_madeira=2131099962;

        public static final int joda_atlantic_reykjavik=2131099963;

        public static final int joda_atlantic_south_georgia=2131099964;

        public static final int joda_atlantic_st_helena=2131099965;

        public static final int joda_atlantic_stanley=2131099966;

        public static final int joda_australia_adelaide=2131099967;

        public static final int joda_australia_brisbane=2131099968;

        public static final int joda_australia_broken_hill=2131099969;

        public static final int joda_australia_currie=2131099970;

        public static final int joda_australia_darwin=2131099971;

        public static final int joda_australia_eucla=2131099972;

        public static final int joda_australia_hobart=2131099973;

        public static final int joda_australia_lindeman=2131099974;

        public static final int joda_australia_lord_howe=2131099975;

        public static final int joda_australia_melbourne=2131099976;

        public static final int joda_australia_perth=2131099977;

        public static final int joda_australia_sydney=2131099978;

        public static final int joda_cet=2131099979;

        public static final int joda_cst6cdt=2131099980;

        public static final int joda_eet=2131099981;

        public static final int joda_est=2131099982;

        public static final int joda_est5edt=2131099983;

        public static final int joda_etc_gmt=2131099984;

        public static final int joda_etc_gmt_1=2131099985;

        public static final int joda_etc_gmt_10=2131099986;

        public static final int joda_etc_gmt_11=2131099987;

        public static final int joda_etc_gmt_12=2131099988;

        public static final int joda_etc_gmt_13=2131099989;

        public static final int joda_etc_gmt_14=2131099990;

        public static final int joda_etc_gmt_2=2131099991;

        public static final int joda_etc_gmt_3=2131099992;

        public static final int joda_etc_gmt_4=2131099993;

        public static final int joda_etc_gmt_5=2131099994;

        public static final int joda_etc_gmt_6=2131099995;

        public static final int joda_etc_gmt_7=2131099996;

        public static final int joda_etc_gmt_8=2131099997;

        public static final int joda_etc_gmt_9=2131099998;

        public static final int joda_etc_gmtplus1=2131099999;

        public static final int joda_etc_gmtplus10=2131100000;

        public static final int joda_etc_gmtplus11=2131100001;

        public static final int joda_etc_gmtplus12=2131100002;

        public static final int joda_etc_gmtplus2=2131100003;

        public static final int joda_etc_gmtplus3=2131100004;

        public static final int joda_etc_gmtplus4=2131100005;

        public static final int joda_etc_gmtplus5=2131100006;

        public static final int joda_etc_gmtplus6=2131100007;

        public static final int joda_etc_gmtplus7=2131100008;

        public static final int joda_etc_gmtplus8=2131100009;

        public static final int joda_etc_gmtplus9=2131100010;

        public static final int joda_etc_uct=2131100011;

        public static final int joda_etc_utc=2131100012;

        public static final int joda_europe_amsterdam=2131100013;

        public static final int joda_europe_andorra=2131100014;

        public static final int joda_europe_astrakhan=2131100015;

        public static final int joda_europe_athens=2131100016;

        public static final int joda_europe_belfast=2131100017;

        public static final int joda_europe_belgrade=2131100018;

        public static final int joda_europe_berlin=2131100019;

        public static final int joda_europe_bratislava=2131100020;

        public static final int joda_europe_brussels=2131100021;

        public static final int joda_europe_bucharest=2131100022;

        public static final int joda_europe_budapest=2131100023;

        public static final int joda_europe_busingen=2131100024;

        public static final int joda_europe_chisinau=2131100025;

        public static final int joda_europe_copenhagen=2131100026;

        public static final int joda_europe_dublin=2131100027;

        public static final int joda_europe_gibraltar=2131100028;

        public static final int joda_europe_guernsey=2131100029;

        public static final int joda_europe_helsinki=2131100030;

        public static final int joda_europe_isle_of_man=2131100031;

        public static final int joda_europe_istanbul=2131100032;

        public static final int joda_europe_jersey=2131100033;

        public static final int joda_europe_kaliningrad=2131100034;

        public static final int joda_europe_kiev=2131100035;

        public static final int joda_europe_kirov=2131100036;

        public static final int joda_europe_lisbon=2131100037;

        public static final int joda_europe_ljubljana=2131100038;

        public static final int joda_europe_london=2131100039;

        public static final int joda_europe_luxembourg=2131100040;

        public static final int joda_europe_madrid=2131100041;

        public static final int joda_europe_malta=2131100042;

        public static final int joda_europe_mariehamn=2131100043;

        public static final int joda_europe_minsk=2131100044;

        public static final int joda_europe_monaco=2131100045;

        public static final int joda_europe_moscow=2131100046;

        public static final int joda_europe_nicosia=2131100047;

        public static final int joda_europe_oslo=2131100048;

        public static final int joda_europe_paris=2131100049;

        public static final int joda_europe_podgorica=2131100050;

        public static final int joda_europe_prague=2131100051;

        public static final int joda_europe_riga=2131100052;

        public static final int joda_europe_rome=2131100053;

        public static final int joda_europe_samara=2131100054;

        public static final int joda_europe_san_marino=2131100055;

        public static final int joda_europe_sarajevo=2131100056;

        public static final int joda_europe_saratov=2131100057;

        public static final int joda_europe_simferopol=2131100058;

        public static final int joda_europe_skopje=2131100059;

        public static final int joda_europe_sofia=2131100060;

        public static final int joda_europe_stockholm=2131100061;

        public static final int joda_europe_tallinn=2131100062;

        public static final int joda_europe_tirane=2131100063;

        public static final int joda_europe_tiraspol=2131100064;

        public static final int joda_europe_ulyanovsk=2131100065;

        public static final int joda_europe_uzhgorod=2131100066;

        public static final int joda_europe_vaduz=2131100067;

        public static final int joda_europe_vatican=2131100068;

        public static final int joda_europe_vienna=2131100069;

        public static final int joda_europe_vilnius=2131100070;

        public static final int joda_europe_volgograd=2131100071;

        public static final int joda_europe_warsaw=2131100072;

        public static final int joda_europe_zagreb=2131100073;

        public static final int joda_europe_zaporozhye=2131100074;

        public static final int joda_europe_zurich=2131100075;

        public static final int joda_hst=2131100076;

        public static final int joda_indian_antananarivo=2131100077;

        public static final int joda_indian_chagos=2131100078;

        public static final int joda_indian_christmas=2131100079;

        public static final int joda_indian_cocos=2131100080;

        public static final int joda_indian_comoro=2131100081;

        public static final int joda_indian_kerguelen=2131100082;

        public static final int joda_indian_mahe=2131100083;

        public static final int joda_indian_maldives=2131100084;

        public static final int joda_indian_mauritius=2131100085;

        public static final int joda_indian_mayotte=2131100086;

        public static final int joda_indian_reunion=2131100087;

        public static final int joda_keep=2131100088;

        public static final int joda_met=2131100089;

        public static final int joda_mst=2131100090;

        public static final int joda_mst7mdt=2131100091;

        public static final int joda_pacific_apia=2131100092;

        public static final int joda_pacific_auckland=2131100093;

        public static final int joda_pacific_bougainville=2131100094;

        public static final int joda_pacific_chatham=2131100095;

        public static final int joda_pacific_chuuk=2131100096;

        public static final int joda_pacific_easter=2131100097;

        public static final int joda_pacific_efate=2131100098;

        public static final int joda_pacific_enderbury=2131100099;

        public static final int joda_pacific_fakaofo=2131100100;

        public static final int joda_pacific_fiji=2131100101;

        public static final int joda_pacific_funafuti=2131100102;

        public static final int joda_pacific_galapagos=2131100103;

        public static final int joda_pacific_gambier=2131100104;

        public static final int joda_pacific_guadalcanal=2131100105;

        public static final int joda_pacific_guam=2131100106;

        public static final int joda_pacific_honolulu=2131100107;

        public static final int joda_pacific_johnston=2131100108;

        public static final int joda_pacific_kiritimati=2131100109;

        public static final int joda_pacific_kosrae=2131100110;

        public static final int joda_pacific_kwajalein=2131100111;

        public static final int joda_pacific_majuro=2131100112;

        public static final int joda_pacific_marquesas=2131100113;

        public static final int joda_pacific_midway=2131100114;

        public static final int joda_pacific_nauru=2131100115;

        public static final int joda_pacific_niue=2131100116;

        public static final int joda_pacific_norfolk=2131100117;

        public static final int joda_pacific_noumea=2131100118;

        public static final int joda_pacific_pago_pago=2131100119;

        public static final int joda_pacific_palau=2131100120;

        public static final int joda_pacific_pitcairn=2131100121;

        public static final int joda_pacific_pohnpei=2131100122;

        public static final int joda_pacific_port_moresby=2131100123;

        public static final int joda_pacific_rarotonga=2131100124;

        public static final int joda_pacific_saipan=2131100125;

        public static final int joda_pacific_tahiti=2131100126;

        public static final int joda_pacific_tarawa=2131100127;

        public static final int joda_pacific_tongatapu=2131100128;

        public static final int joda_pacific_wake=2131100129;

        public static final int joda_pacific_wallis=2131100130;

        public static final int joda_pst8pdt=2131100131;

        public static final int joda_wet=2131100132;

        public static final int joda_zoneinfomap=2131100133;

    }
    public static final class plurals {
        public static final int joda_time_android_abbrev_in_num_days=2131165184;

        public static final int joda_time_android_abbrev_in_num_hours=2131165185;

        public static final int joda_time_android_abbrev_in_num_minutes=2131165186;

        public static final int joda_time_android_abbrev_in_num_seconds=2131165187;

        public static final int joda_time_android_abbrev_num_days_ago=2131165188;

        public static final int joda_time_android_abbrev_num_hours_ago=2131165189;

        public static final int joda_time_android_abbrev_num_minutes_ago=2131165190;

        public static final int joda_time_android_abbrev_num_seconds_ago=2131165191;

        public static final int joda_time_android_duration_hours=2131165192;

        public static final int joda_time_android_duration_minutes=2131165193;

        public static final int joda_time_android_duration_seconds=2131165194;

        public static final int joda_time_android_in_num_days=2131165195;

        public static final int joda_time_android_in_num_hours=2131165196;

        public static final int joda_time_android_in_num_minutes=2131165197;

        public static final int joda_time_android_in_num_seconds=2131165198;

        public static final int joda_time_android_num_days_ago=2131165199;

        public static final int joda_time_android_num_hours_ago=2131165200;

        public static final int joda_time_android_num_minutes_ago=2131165201;

        public static final int joda_time_android_num_seconds_ago=2131165202;

    }
    public static final class drawable {
        public static final int ic_launcher=2130837619;

    }
}
