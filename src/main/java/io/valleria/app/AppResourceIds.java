/*
 * Gives names to resource ids so other code can refer to them by field. The res_ fields hold
 * literal numbers, while the later fields copy their values from R.layout when the class is first
 * initialized, in declaration order. Every field is public, static and not final, so any code can
 * replace a value and later readers see the replacement. Nothing ties the literal block to R, so
 * those numbers do not follow a regenerated resource table on their own.
 */
package io.valleria.app;

// Generated resource identifiers.
public abstract class AppResourceIds {
	/**
	 * A res_ field is found only by its exact name, and its literal is linked to a resource only
	 * by the number itself. If the resource set changes, these values must be regenerated
	 * together, because a single stale literal silently points at a different resource or at none.
	 */
	public static int res_A = 2131558462;

	public static int res_A0 = 2131558594;

	public static int res_A1 = 2131558650;

	public static int res_A2 = 2131558704;

	public static int res_A3 = 2131558765;

	public static int res_A4 = 2131558836;

	public static int res_A5 = 2131558905;

	public static int res_A6 = 2131558961;

	public static int res_A7 = 2131559162;

	public static int res_B = 2131558463;

	public static int res_B0 = 2131558596;

	public static int res_B1 = 2131558651;

	public static int res_B2 = 2131558705;

	public static int res_B3 = 2131558766;

	public static int res_B4 = 2131558837;

	public static int res_B5 = 2131558906;

	public static int res_B6 = 2131558962;

	public static int res_B7 = 2131559188;

	public static int res_C = 2131558464;

	public static int res_C0 = 2131558597;

	public static int res_C1 = 2131558652;

	public static int res_C2 = 2131558706;

	public static int res_C3 = 2131558767;

	public static int res_C4 = 2131558838;

	public static int res_C5 = 2131558908;

	public static int res_C6 = 2131558963;

	public static int res_C7 = 2131559199;

	public static int res_D = 2131558465;

	public static int res_D0 = 2131558598;

	public static int res_D1 = 2131558653;

	public static int res_D2 = 2131558708;

	public static int res_D3 = 2131558768;

	public static int res_D4 = 2131558839;

	public static int res_D5 = 2131558910;

	public static int res_D6 = 2131558964;

	public static int res_D7 = 2131559201;

	public static int res_E = 2131558466;

	public static int res_E0 = 2131558599;

	public static int res_E1 = 2131558654;

	public static int res_E2 = 2131558709;

	public static int res_E3 = 2131558769;

	public static int res_E4 = 2131558840;

	public static int res_E5 = 2131558911;

	public static int res_E6 = 2131558965;

	public static int res_E7 = 2131559202;

	public static int res_F = 2131558467;

	public static int res_F0 = 2131558600;

	public static int res_F1 = 2131558655;

	public static int res_F2 = 2131558710;

	public static int res_F3 = 2131558770;

	public static int res_F4 = 2131558842;

	public static int res_F5 = 2131558912;

	public static int res_F6 = 2131558966;

	public static int res_F7 = 2131559203;

	public static int res_G = 2131558468;

	public static int res_G0 = 2131558601;

	public static int res_G1 = 2131558656;

	public static int res_G2 = 2131558711;

	public static int res_G3 = 2131558771;

	public static int res_G4 = 2131558843;

	public static int res_G5 = 2131558913;

	public static int res_G6 = 2131558967;

	public static int res_G7 = 2131559204;

	public static int res_H = 2131558469;

	public static int res_H0 = 2131558602;

	public static int res_H1 = 2131558657;

	public static int res_H2 = 2131558712;

	public static int res_H3 = 2131558772;

	public static int res_H4 = 2131558844;

	public static int res_H5 = 2131558914;

	public static int res_H6 = 2131558968;

	public static int res_H7 = 2131559205;

	public static int res_I = 2131558470;

	public static int res_I0 = 2131558603;

	public static int res_I1 = 2131558658;

	public static int res_I2 = 2131558713;

	public static int res_I3 = 2131558773;

	public static int res_I4 = 2131558845;

	public static int res_I5 = 2131558915;

	public static int res_I6 = 2131558969;

	public static int res_I7 = 2131559206;

	public static int res_J = 2131558471;

	public static int res_J0 = 2131558604;

	public static int res_J1 = 2131558659;

	public static int res_J2 = 2131558714;

	public static int res_J3 = 2131558775;

	public static int res_J4 = 2131558847;

	public static int res_J5 = 2131558916;

	public static int res_J6 = 2131558970;

	public static int res_J7 = 2131559207;

	public static int res_K = 2131558472;

	public static int res_K0 = 2131558605;

	public static int res_K1 = 2131558660;

	public static int res_K2 = 2131558715;

	public static int res_K3 = 2131558781;

	public static int res_K4 = 2131558848;

	public static int res_K5 = 2131558917;

	public static int res_K6 = 2131558971;

	public static int res_K7 = 2131559210;

	public static int res_L = 2131558473;

	public static int res_L0 = 2131558606;

	public static int res_L1 = 2131558661;

	public static int res_L2 = 2131558716;

	public static int res_L3 = 2131558782;

	public static int res_L4 = 2131558849;

	public static int res_L5 = 2131558918;

	public static int res_L6 = 2131558972;

	public static int res_L7 = 2131559213;

	public static int res_M = 2131558475;

	public static int res_M0 = 2131558607;

	public static int res_M1 = 2131558662;

	public static int res_M2 = 2131558717;

	public static int res_M3 = 2131558783;

	public static int res_M4 = 2131558852;

	public static int res_M5 = 2131558919;

	public static int res_M6 = 2131558973;

	public static int res_M7 = 2131559215;

	public static int res_N = 2131558476;

	public static int res_N0 = 2131558608;

	public static int res_N1 = 2131558663;

	public static int res_N2 = 2131558718;

	public static int res_N3 = 2131558784;

	public static int res_N4 = 2131558853;

	public static int res_N5 = 2131558920;

	public static int res_N6 = 2131558974;

	public static int res_N7 = 2131559216;

	public static int res_O = 2131558477;

	public static int res_O0 = 2131558609;

	public static int res_O1 = 2131558664;

	public static int res_O2 = 2131558719;

	public static int res_O3 = 2131558785;

	public static int res_O4 = 2131558854;

	public static int res_O5 = 2131558921;

	public static int res_O6 = 2131558976;

	public static int res_O7 = 2131559221;

	public static int res_P = 2131558478;

	public static int res_P0 = 2131558610;

	public static int res_P1 = 2131558665;

	public static int res_P2 = 2131558720;

	public static int res_P3 = 2131558787;

	public static int res_P4 = 2131558855;

	public static int res_P5 = 2131558922;

	public static int res_P6 = 2131558978;

	public static int res_P7 = 2131559222;

	public static int res_Q = 2131558479;

	public static int res_Q0 = 2131558611;

	public static int res_Q1 = 2131558666;

	public static int res_Q2 = 2131558721;

	public static int res_Q3 = 2131558788;

	public static int res_Q4 = 2131558856;

	public static int res_Q5 = 2131558923;

	public static int res_Q6 = 2131558981;

	public static int res_Q7 = 2131559224;

	public static int res_R = 2131558480;

	public static int res_R0 = 2131558612;

	public static int res_R1 = 2131558667;

	public static int res_R2 = 2131558722;

	public static int res_R3 = 2131558789;

	public static int res_R4 = 2131558857;

	public static int res_R5 = 2131558924;

	public static int res_R6 = 2131558982;

	public static int res_R7 = 2131559225;

	public static int res_S = 2131558481;

	public static int res_S0 = 2131558614;

	public static int res_S1 = 2131558668;

	public static int res_S2 = 2131558723;

	public static int res_S3 = 2131558790;

	public static int res_S4 = 2131558858;

	public static int res_S5 = 2131558925;

	public static int res_S6 = 2131558983;

	public static int res_S7 = 2131559226;

	public static int res_T = 2131558482;

	public static int res_T0 = 2131558615;

	public static int res_T1 = 2131558669;

	public static int res_T2 = 2131558724;

	public static int res_T3 = 2131558791;

	public static int res_T4 = 2131558859;

	public static int res_T5 = 2131558926;

	public static int res_T6 = 2131558984;

	public static int res_T7 = 2131559227;

	public static int res_U = 2131558483;

	public static int res_U0 = 2131558616;

	public static int res_U1 = 2131558670;

	public static int res_U2 = 2131558725;

	public static int res_U3 = 2131558792;

	public static int res_U4 = 2131558860;

	public static int res_U5 = 2131558928;

	public static int res_U6 = 2131558985;

	public static int res_U7 = 2131559228;

	public static int res_V = 2131558484;

	public static int res_V0 = 2131558617;

	public static int res_V1 = 2131558671;

	public static int res_V2 = 2131558726;

	public static int res_V3 = 2131558793;

	public static int res_V4 = 2131558861;

	public static int res_V5 = 2131558929;

	public static int res_V6 = 2131558986;

	public static int res_V7 = 2131559229;

	public static int res_W = 2131558485;

	public static int res_W0 = 2131558618;

	public static int res_W1 = 2131558672;

	public static int res_W2 = 2131558727;

	public static int res_W3 = 2131558794;

	public static int res_W4 = 2131558862;

	public static int res_W5 = 2131558930;

	public static int res_W6 = 2131558987;

	public static int res_W7 = 2131559230;

	public static int res_X = 2131558486;

	public static int res_X0 = 2131558619;

	public static int res_X1 = 2131558673;

	public static int res_X2 = 2131558728;

	public static int res_X3 = 2131558795;

	public static int res_X4 = 2131558863;

	public static int res_X5 = 2131558931;

	public static int res_X6 = 2131558993;

	public static int res_X7 = 2131559231;

	public static int res_Y = 2131558487;

	public static int res_Y0 = 2131558620;

	public static int res_Y1 = 2131558674;

	public static int res_Y2 = 2131558729;

	public static int res_Y3 = 2131558796;

	public static int res_Y4 = 2131558864;

	public static int res_Y5 = 2131558932;

	public static int res_Y6 = 2131558994;

	public static int res_Y7 = 2131559233;

	public static int res_Z = 2131558488;

	public static int res_Z0 = 2131558621;

	public static int res_Z1 = 2131558675;

	public static int res_Z2 = 2131558730;

	public static int res_Z3 = 2131558797;

	public static int res_Z4 = 2131558865;

	public static int res_Z5 = 2131558933;

	public static int res_Z6 = 2131559006;

	public static int res_Z7 = 2131559234;

	/**
	 * Java names are case-sensitive, so res_a and res_A are separate fields with different values.
	 * The lowercase series also runs one suffix further: letters a through w reach suffix 8, while
	 * every uppercase letter, and lowercase x, y and z, stop at 7.
	 */
	public static int res_a = 2131558430;

	public static int res_a0 = 2131558489;

	public static int res_a1 = 2131558622;

	public static int res_a2 = 2131558676;

	public static int res_a3 = 2131558731;

	public static int res_a4 = 2131558800;

	public static int res_a5 = 2131558866;

	public static int res_a6 = 2131558934;

	public static int res_a7 = 2131559018;

	public static int res_a8 = 2131559235;

	public static int res_b = 2131558431;

	public static int res_b0 = 2131558490;

	public static int res_b1 = 2131558623;

	public static int res_b2 = 2131558677;

	public static int res_b3 = 2131558732;

	public static int res_b4 = 2131558801;

	public static int res_b5 = 2131558867;

	public static int res_b6 = 2131558935;

	public static int res_b7 = 2131559019;

	public static int res_b8 = 2131559236;

	public static int res_c = 2131558432;

	public static int res_c0 = 2131558491;

	public static int res_c1 = 2131558624;

	public static int res_c2 = 2131558678;

	public static int res_c3 = 2131558733;

	public static int res_c4 = 2131558802;

	public static int res_c5 = 2131558868;

	public static int res_c6 = 2131558936;

	public static int res_c7 = 2131559020;

	public static int res_c8 = 2131559237;

	public static int res_d = 2131558433;

	public static int res_d0 = 2131558492;

	public static int res_d1 = 2131558625;

	public static int res_d2 = 2131558679;

	public static int res_d3 = 2131558734;

	public static int res_d4 = 2131558803;

	public static int res_d5 = 2131558869;

	public static int res_d6 = 2131558937;

	public static int res_d7 = 2131559021;

	public static int res_d8 = 2131559238;

	public static int res_e = 2131558434;

	public static int res_e0 = 2131558493;

	public static int res_e1 = 2131558626;

	public static int res_e2 = 2131558681;

	public static int res_e3 = 2131558735;

	public static int res_e4 = 2131558807;

	public static int res_e5 = 2131558870;

	public static int res_e6 = 2131558938;

	public static int res_e7 = 2131559022;

	public static int res_e8 = 2131559239;

	public static int res_f = 2131558435;

	public static int res_f0 = 2131558494;

	public static int res_f1 = 2131558627;

	public static int res_f2 = 2131558682;

	public static int res_f3 = 2131558736;

	public static int res_f4 = 2131558811;

	public static int res_f5 = 2131558871;

	public static int res_f6 = 2131558939;

	public static int res_f7 = 2131559023;

	public static int res_f8 = 2131559240;

	public static int res_g = 2131558436;

	public static int res_g0 = 2131558495;

	public static int res_g1 = 2131558628;

	public static int res_g2 = 2131558683;

	public static int res_g3 = 2131558737;

	public static int res_g4 = 2131558812;

	public static int res_g5 = 2131558872;

	public static int res_g6 = 2131558940;

	public static int res_g7 = 2131559024;

	public static int res_g8 = 2131559241;

	public static int res_h = 2131558437;

	public static int res_h0 = 2131558496;

	public static int res_h1 = 2131558629;

	public static int res_h2 = 2131558684;

	public static int res_h3 = 2131558738;

	public static int res_h4 = 2131558813;

	public static int res_h5 = 2131558874;

	public static int res_h6 = 2131558941;

	public static int res_h7 = 2131559025;

	public static int res_h8 = 2131559242;

	public static int res_i = 2131558438;

	public static int res_i0 = 2131558497;

	public static int res_i1 = 2131558630;

	public static int res_i2 = 2131558685;

	public static int res_i3 = 2131558739;

	public static int res_i4 = 2131558814;

	public static int res_i5 = 2131558875;

	public static int res_i6 = 2131558942;

	public static int res_i7 = 2131559026;

	public static int res_i8 = 2131559245;

	public static int res_j = 2131558440;

	public static int res_j0 = 2131558498;

	public static int res_j1 = 2131558631;

	public static int res_j2 = 2131558686;

	public static int res_j3 = 2131558740;

	public static int res_j4 = 2131558815;

	public static int res_j5 = 2131558879;

	public static int res_j6 = 2131558944;

	public static int res_j7 = 2131559027;

	public static int res_j8 = 2131559249;

	public static int res_k = 2131558441;

	public static int res_k0 = 2131558507;

	public static int res_k1 = 2131558632;

	public static int res_k2 = 2131558687;

	public static int res_k3 = 2131558741;

	public static int res_k4 = 2131558816;

	public static int res_k5 = 2131558880;

	public static int res_k6 = 2131558945;

	public static int res_k7 = 2131559028;

	public static int res_k8 = 2131559250;

	public static int res_l = 2131558442;

	public static int res_l0 = 2131558508;

	public static int res_l1 = 2131558633;

	public static int res_l2 = 2131558688;

	public static int res_l3 = 2131558742;

	public static int res_l4 = 2131558817;

	public static int res_l5 = 2131558881;

	public static int res_l6 = 2131558946;

	public static int res_l7 = 2131559029;

	public static int res_l8 = 2131559251;

	public static int res_m = 2131558444;

	public static int res_m0 = 2131558531;

	public static int res_m1 = 2131558634;

	public static int res_m2 = 2131558689;

	public static int res_m3 = 2131558743;

	public static int res_m4 = 2131558818;

	public static int res_m5 = 2131558882;

	public static int res_m6 = 2131558947;

	public static int res_m7 = 2131559030;

	public static int res_m8 = 2131559252;

	public static int res_n = 2131558445;

	public static int res_n0 = 2131558536;

	public static int res_n1 = 2131558635;

	public static int res_n2 = 2131558690;

	public static int res_n3 = 2131558744;

	public static int res_n4 = 2131558819;

	public static int res_n5 = 2131558883;

	public static int res_n6 = 2131558948;

	public static int res_n7 = 2131559031;

	public static int res_n8 = 2131559253;

	public static int res_o = 2131558446;

	public static int res_o0 = 2131558538;

	public static int res_o1 = 2131558636;

	public static int res_o2 = 2131558691;

	public static int res_o3 = 2131558745;

	public static int res_o4 = 2131558820;

	public static int res_o5 = 2131558884;

	public static int res_o6 = 2131558949;

	public static int res_o7 = 2131559032;

	public static int res_o8 = 2131559254;

	public static int res_p = 2131558447;

	public static int res_p0 = 2131558540;

	public static int res_p1 = 2131558637;

	public static int res_p2 = 2131558692;

	public static int res_p3 = 2131558747;

	public static int res_p4 = 2131558821;

	public static int res_p5 = 2131558885;

	public static int res_p6 = 2131558950;

	public static int res_p7 = 2131559033;

	public static int res_p8 = 2131559255;

	public static int res_q = 2131558448;

	public static int res_q0 = 2131558541;

	public static int res_q1 = 2131558638;

	public static int res_q2 = 2131558693;

	public static int res_q3 = 2131558748;

	public static int res_q4 = 2131558822;

	public static int res_q5 = 2131558886;

	public static int res_q6 = 2131558951;

	public static int res_q7 = 2131559034;

	public static int res_q8 = 2131559256;

	public static int res_r = 2131558449;

	public static int res_r0 = 2131558543;

	public static int res_r1 = 2131558639;

	public static int res_r2 = 2131558694;

	public static int res_r3 = 2131558754;

	public static int res_r4 = 2131558823;

	public static int res_r5 = 2131558887;

	public static int res_r6 = 2131558952;

	public static int res_r7 = 2131559035;

	public static int res_r8 = 2131559257;

	public static int res_s = 2131558450;

	public static int res_s0 = 2131558545;

	public static int res_s1 = 2131558640;

	public static int res_s2 = 2131558695;

	public static int res_s3 = 2131558755;

	public static int res_s4 = 2131558824;

	public static int res_s5 = 2131558889;

	public static int res_s6 = 2131558953;

	public static int res_s7 = 2131559036;

	public static int res_s8 = 2131559259;

	public static int res_t = 2131558451;

	public static int res_t0 = 2131558549;

	public static int res_t1 = 2131558641;

	public static int res_t2 = 2131558696;

	public static int res_t3 = 2131558756;

	public static int res_t4 = 2131558825;

	public static int res_t5 = 2131558890;

	public static int res_t6 = 2131558954;

	public static int res_t7 = 2131559038;

	public static int res_t8 = 2131559266;

	public static int res_u = 2131558452;

	public static int res_u0 = 2131558550;

	public static int res_u1 = 2131558642;

	public static int res_u2 = 2131558697;

	public static int res_u3 = 2131558758;

	public static int res_u4 = 2131558826;

	public static int res_u5 = 2131558898;

	public static int res_u6 = 2131558955;

	public static int res_u7 = 2131559041;

	public static int res_u8 = 2131559270;

	public static int res_v = 2131558453;

	public static int res_v0 = 2131558565;

	public static int res_v1 = 2131558643;

	public static int res_v2 = 2131558698;

	public static int res_v3 = 2131558759;

	public static int res_v4 = 2131558828;

	public static int res_v5 = 2131558899;

	public static int res_v6 = 2131558956;

	public static int res_v7 = 2131559042;

	public static int res_v8 = 2131559273;

	public static int res_w = 2131558454;

	public static int res_w0 = 2131558589;

	public static int res_w1 = 2131558644;

	public static int res_w2 = 2131558699;

	public static int res_w3 = 2131558760;

	public static int res_w4 = 2131558829;

	public static int res_w5 = 2131558900;

	public static int res_w6 = 2131558957;

	public static int res_w7 = 2131559043;

	public static int res_w8 = 2131559275;

	public static int res_x = 2131558458;

	public static int res_x0 = 2131558590;

	public static int res_x1 = 2131558645;

	public static int res_x2 = 2131558700;

	public static int res_x3 = 2131558762;

	public static int res_x4 = 2131558830;

	public static int res_x5 = 2131558901;

	public static int res_x6 = 2131558958;

	public static int res_x7 = 2131559044;

	public static int res_y = 2131558459;

	public static int res_y0 = 2131558592;

	public static int res_y1 = 2131558646;

	public static int res_y2 = 2131558701;

	public static int res_y3 = 2131558763;

	public static int res_y4 = 2131558833;

	public static int res_y5 = 2131558903;

	public static int res_y6 = 2131558959;

	public static int res_y7 = 2131559087;

	public static int res_z = 2131558461;

	public static int res_z0 = 2131558593;

	public static int res_z1 = 2131558647;

	public static int res_z2 = 2131558702;

	public static int res_z3 = 2131558764;

	public static int res_z4 = 2131558834;

	public static int res_z5 = 2131558904;

	public static int res_z6 = 2131558960;

	public static int res_z7 = 2131559095;

	// The layouts that the code reads by name.
	public static int actionBar = R.layout.action_bar;
	/**
	 * Like every R-based field below, this one takes its number from R.layout once, during class
	 * initialization. Assigning a new value here later changes only this copy and leaves R
	 * untouched.
	 */
	public static int activity_form_toolbar2 = R.layout.activity_form_toolbar2;
	public static int activity_form_toolbar3 = R.layout.activity_form_toolbar3;
	public static int activity_list_search2 = R.layout.activity_list_search2;
	public static int agentGroupLayout = R.layout.agent_group_layout;
	/**
	 * appBarList reads R.layout.appbarlist, which is a different layout from app_bar_list on the
	 * app_bar_list field below. Look up the resource by the name on the right, not by the field
	 * name.
	 */
	public static int appBarList = R.layout.appbarlist;
	public static int appBarRecycler = R.layout.app_bar_recycler;
	public static int appGroupViewLayout = R.layout.app_group_view_layout;
	public static int app_bar_action = R.layout.app_bar_action;
	public static int app_bar_form = R.layout.app_bar_form;
	/**
	 * This is the underscored app_bar_list layout; the camel-case appBarList field above points at
	 * appbarlist instead.
	 */
	public static int app_bar_list = R.layout.app_bar_list;
	public static int bannerItem = R.layout.banner_item;
	public static int bottomSheetAction = R.layout.bottom_sheet_action;
	public static int bottomSheetActions = R.layout.bottom_sheet_actions;
	public static int bottomSheetLayout = R.layout.bottom_sheet_layout;
	public static int bottom_sheet_form = R.layout.bottom_sheet_form;
	public static int buttonCard = R.layout.button_card;
	public static int buttonFrame = R.layout.button_frame;
	public static int buttonItem = R.layout.button_item;
	public static int callScreen = R.layout.call_screen;
	public static int checkableCard = R.layout.checkable_card;
	public static int checkableImage = R.layout.checkable_image;
	public static int collapsingToolbarScreen = R.layout.collapsing_toolbar_screen;
	public static int compactFormLayout = R.layout.compact_form_layout;
	public static int composerLayout = R.layout.composer_layout;
	public static int confetti = R.layout.confetti;
	public static int confirm_dialog = R.layout.confirm_dialog;
	public static int constraintImageButtons = R.layout.constraint_image_buttons;
	public static int constraintInput = R.layout.constraint_input;
	public static int constraintRecycler = R.layout.constraint_recycler;
	public static int constraintTextButton = R.layout.constraint_text_button;
	public static int constraintToolbar = R.layout.constraint_toolbar;
	public static int container = R.layout.container;
	public static int content_frame = R.layout.content_frame;
	public static int coordinator = R.layout.coordinator;
	public static int coordinatorFormLayout = R.layout.coordinator_form_layout;
	/**
	 * coordinatorToolbar points at coordinator_toolbar2, not at coordinator_toolbar. The
	 * underscored coordinator_toolbar field two lines below holds that other layout, so the two
	 * names are not interchangeable.
	 */
	public static int coordinatorToolbar = R.layout.coordinator_toolbar2;
	public static int coordinator_screen = R.layout.coordinator_screen;
	/**
	 * This keeps the plain coordinator_toolbar layout, distinct from the coordinator_toolbar2 held
	 * by coordinatorToolbar.
	 */
	public static int coordinator_toolbar = R.layout.coordinator_toolbar;
	public static int coverDetail = R.layout.cover_detail;
	public static int currentCallsViewLayout = R.layout.current_calls_view_layout;
	public static int detailFormLayout = R.layout.detail_form_layout;
	public static int dialogButtons = R.layout.dialog_buttons;
	public static int dialogRemoveApp = R.layout.dialog_remove_app;
	public static int dialog_form = R.layout.dialog_form;
	public static int dropdownField = R.layout.dropdown_field;
	public static int editFormLayout = R.layout.edit_form_layout;
	public static int edit_text = R.layout.edit_text;
	public static int fabContainer = R.layout.fab_container;
	public static int fabList = R.layout.fab_list;
	public static int flowButton = R.layout.flow_button;
	public static int flowLayout = R.layout.flow_layout;
	public static int flowProgress = R.layout.flow_progress;
	public static int flowScreen = R.layout.flow_screen;
	public static int form = R.layout.form;
	public static int formLayout = R.layout.form_layout;
	public static int formScreen = R.layout.form_screen;
	public static int form_advanced_toggle_item = R.layout.form_advanced_toggle_item;
	public static int form_blank_item = R.layout.form_blank_item;
	public static int fragment = R.layout.fragment;
	public static int fragmentContainer = R.layout.fragment_container;
	/**
	 * fragmentHost reads fragment_host7. The nearby fragmentHostLayout, fragment_host and
	 * fragment_host_4 fields each name a different layout, so picking a field by its resemblance
	 * to a resource name can select the wrong screen.
	 */
	public static int fragmentHost = R.layout.fragment_host7;
	public static int fragmentHostLayout = R.layout.fragment_host_layout;
	public static int fragment_host = R.layout.fragment_host;
	/**
	 * fragment_host_4 maps to fragment_host_4, whereas fragmentHost maps to fragment_host7; the
	 * digits in the field names do not track the resource suffixes.
	 */
	public static int fragment_host_4 = R.layout.fragment_host_4;
	public static int fragment_tabbed = R.layout.fragment_tabbed;
	public static int frame = R.layout.frame;
	public static int genericLoaderItemLayout = R.layout.generic_loader_item_layout;
	public static int gridState = R.layout.grid_state;
	public static int groupLayout = R.layout.group_layout;
	public static int groupSpaceAutoLaunchApps = R.layout.group_space_auto_launch_apps;
	public static int guided_layout = R.layout.guided_layout;
	public static int guidelines = R.layout.guidelines;
	public static int headMessageGroupLayout = R.layout.head_message_group_layout;
	public static int home = R.layout.home;
	public static int homeScreen = R.layout.home_screen;
	public static int homeScreenLayout = R.layout.home_screen_layout;
	public static int horizontalLineLayout = R.layout.horizontal_line_layout;
	public static int image = R.layout.image;
	public static int imageButton = R.layout.image_button;
	public static int imageButtonPanel = R.layout.image_button_panel;
	public static int imageGridLayout = R.layout.image_grid_layout;
	/**
	 * imageTextItem holds image_text_item3, while image_text_item on the next line holds the
	 * unsuffixed layout. Swapping the two fields inflates a different item layout.
	 */
	public static int imageTextItem = R.layout.image_text_item3;
	public static int image_text_item = R.layout.image_text_item;
	public static int image_viewer = R.layout.image_viewer;
	public static int includeFlowLayout = R.layout.include_flow_layout;
	public static int inlineButtonLayout = R.layout.inline_button_layout;
	public static int inputFormLayout = R.layout.input_form_layout;
	public static int itemAgentSkill = R.layout.item_agent_skill;
	public static int itemAppAdd = R.layout.item_app_add;
	public static int itemAppBetaHeader = R.layout.item_app_beta_header;
	public static int itemAppSummary = R.layout.item_app_summary;
	public static int itemAppSummarySingle = R.layout.item_app_summary_single;
	public static int itemColorBlank = R.layout.item_color_blank;
	public static int itemFormCaEditText = R.layout.item_form_ca_edit_text;
	public static int itemMessageSearchBar = R.layout.item_message_search_bar;
	public static int itemMessageTitle = R.layout.item_message_title;
	public static int itemNetwork = R.layout.item_network;
	public static int itemQuickRoomPreview = R.layout.item_quick_room_preview;
	public static int itemRoomMemberAgentInfo = R.layout.item_room_member_agent_info;
	public static int itemSpaceAutoLaunchApp = R.layout.item_space_auto_launch_app;
	public static int itemSpaceAutoLaunchAppEmpty = R.layout.item_space_auto_launch_app_empty;
	public static int itemSpaceAutoLaunchAppHead = R.layout.item_space_auto_launch_app_head;
	public static int itemSpaceSettingsInvite = R.layout.item_space_settings_invite;
	public static int itemTitleSubtitle = R.layout.item_title_subtitle;
	public static int item_currency = R.layout.item_currency;
	public static int item_discover_setup = R.layout.item_discover_setup;
	public static int item_login_center_button = R.layout.item_login_center_button;
	public static int item_login_error_with_retry = R.layout.item_login_error_with_retry;
	public static int item_login_header = R.layout.item_login_header;
	public static int item_profile_scroll = R.layout.item_profile_scroll;
	public static int item_settings = R.layout.item_settings;
	public static int item_settings_centered_image = R.layout.item_settings_centered_image;
	public static int item_settings_identity_not_used = R.layout.item_settings_identity_not_used;
	public static int item_settings_information = R.layout.item_settings_information;
	public static int item_settings_progress = R.layout.item_settings_progress;
	public static int item_settings_section_title = R.layout.item_settings_section_title;
	/**
	 * layoutBindCa and layout_bind_ca further down both read R.layout.layout_bind_ca, so they
	 * start equal. Because each is a separate non-final field, reassigning one does not change the
	 * other.
	 */
	public static int layoutBindCa = R.layout.layout_bind_ca;
	public static int layoutConstraintRecycler = R.layout.layout_constraint_recycler;
	public static int layoutFilterSearch = R.layout.layout_filter_search;
	public static int layoutFormScroll = R.layout.layout_form_scroll;
	public static int layoutItemSummary = R.layout.layout_item_summary;
	public static int layoutListState = R.layout.layout_list_state;
	public static int layoutLoginScreen = R.layout.layout_login_screen;
	public static int layoutMainContainer = R.layout.layout_main_container;
	public static int layoutProgressFragment = R.layout.layout_progress_fragment;
	public static int layoutQrDetail = R.layout.layout_qr_detail;
	public static int layoutRecyclerList = R.layout.layout_recycler_list;
	public static int layoutRecyclerView = R.layout.layout_recycler_view;
	public static int layoutScrollContent = R.layout.layout_scroll_content;
	public static int layoutSearchList = R.layout.layout_search_list;
	/**
	 * This is the same layout id as layoutBindCa. Code that reads either name gets the same value
	 * unless one of them has been reassigned at run time.
	 */
	public static int layout_bind_ca = R.layout.layout_bind_ca;
	public static int linear_root = R.layout.linear_root;
	public static int listPage = R.layout.list_page;
	public static int listScreen = R.layout.list_screen;
	public static int listState = R.layout.list_state;
	public static int list_header = R.layout.list_header;
	public static int list_item = R.layout.list_item;
	public static int list_item_2 = R.layout.list_item_2;
	public static int list_toolbar = R.layout.list_toolbar;
	public static int list_with_header = R.layout.list_with_header;
	public static int locationSharing = R.layout.location_sharing;
	public static int lock_screen = R.layout.lock_screen;
	public static int loginLayout = R.layout.login_layout;
	public static int mainPullLayout = R.layout.main_pull_layout;
	/**
	 * mainScreen reads R.layout.mainscreen, a name with no underscore or capital. Searching the
	 * resources for main_screen would not find it.
	 */
	public static int mainScreen = R.layout.mainscreen;
	public static int main_tabs = R.layout.main_tabs;
	public static int mapLocationLayout = R.layout.map_location_layout;
	public static int mapViewLayout = R.layout.map_view_layout;
	public static int matrixMembersLayout = R.layout.matrix_members_layout;
	public static int memberDetail = R.layout.member_detail;
	public static int nestedScroll = R.layout.nested_scroll;
	public static int nestedScrollDetail = R.layout.nested_scroll_detail;
	public static int otherSessions = R.layout.other_sessions;
	public static int pager_tabs = R.layout.pager_tabs;
	/**
	 * passwordForm resolves to password_form2. No field here holds an unsuffixed password_form.
	 */
	public static int passwordForm = R.layout.password_form2;
	public static int policyItem = R.layout.policy_item;
	public static int profileCard = R.layout.profile_card;
	public static int profile_screen = R.layout.profile_screen;
	public static int progressGroup = R.layout.progress_group;
	public static int qrCardLayout = R.layout.qr_card_layout;
	public static int qr_code = R.layout.qr_code;
	public static int qr_login = R.layout.qr_login;
	public static int qr_login_2 = R.layout.qr_login_2;
	public static int radio_group = R.layout.radio_group;
	public static int recyclerContainer = R.layout.recycler_container;
	public static int recyclerFrame = R.layout.recycler_frame;
	public static int recyclerInclude = R.layout.recycler_include;
	/**
	 * recyclerLayout reads recycler2, while recycler_layout below reads recycler_layout. The two
	 * camel-case and underscored names point at different layouts.
	 */
	public static int recyclerLayout = R.layout.recycler2;
	public static int recyclerListLayout = R.layout.recycler_list_layout;
	public static int recyclerPage = R.layout.recycler_page;
	public static int recyclerViewPair = R.layout.recycler_view_pair;
	/**
	 * recycler_layout keeps its own layout, separate from the recycler2 layout behind
	 * recyclerLayout.
	 */
	public static int recycler_layout = R.layout.recycler_layout;
	public static int recycler_list = R.layout.recycler_list;
	public static int recycler_screen = R.layout.recycler_screen;
	public static int relativeWebView = R.layout.relative_web_view;
	public static int room_invite = R.layout.room_invite;
	public static int scanner = R.layout.scanner;
	public static int scrollContentLayout = R.layout.scroll_content_layout;
	public static int scrollForm = R.layout.scroll_form;
	public static int scrollList = R.layout.scroll_list;
	public static int scrollTextLayout = R.layout.scroll_text_layout;
	public static int scroll_content = R.layout.scroll_content;
	public static int scrollableForm = R.layout.scrollable_form;
	public static int searchList = R.layout.search_list;
	/**
	 * searchToolbar maps to search_toolbar3, and search_toolbar two lines below maps to the
	 * unsuffixed layout. The field names differ only in case style, but the layouts differ.
	 */
	public static int searchToolbar = R.layout.search_toolbar3;
	public static int search_screen = R.layout.search_screen;
	public static int search_toolbar = R.layout.search_toolbar;
	public static int sectionCellLayout = R.layout.section_cell_layout;
	public static int sessions_settings = R.layout.sessions_settings;
	public static int settingActions = R.layout.setting_actions;
	public static int settings = R.layout.settings;
	public static int settingsLayout = R.layout.settings_layout;
	public static int signOutSheetLayout = R.layout.sign_out_sheet_layout;
	public static int spaceAiAgentListItem = R.layout.space_ai_agent_list_item;
	public static int spaceHomeTitleItemLayout = R.layout.space_home_title_item_layout;
	public static int spaceLineItemLayout = R.layout.space_line_item_layout;
	/**
	 * stateList holds state_list2, while state_list further down holds state_list. Choose by the
	 * target layout, not by the spelling of the field.
	 */
	public static int stateList = R.layout.state_list2;
	public static int stateRecycler = R.layout.state_recycler;
	public static int state_button = R.layout.state_button;
	public static int state_list = R.layout.state_list;
	public static int statefulFragment = R.layout.stateful_fragment;
	public static int statsForm = R.layout.stats_form;
	public static int stub_progress = R.layout.stub_progress;
	public static int summaryLayout = R.layout.summary_layout;
	public static int summary_card = R.layout.summary_card;
	public static int switchLayout = R.layout.switch_layout;
	public static int switchRadioGroup = R.layout.switch_radio_group;
	public static int switch_settings = R.layout.switch_settings;
	public static int tabPager = R.layout.tab_pager;
	public static int tabPagerLayout = R.layout.tab_pager_layout;
	public static int tabbedScreen = R.layout.tabbed_screen;
	public static int tabs = R.layout.tabs;
	public static int textItem = R.layout.text_item;
	public static int text_input = R.layout.text_input;
	public static int titleItem = R.layout.title_item;
	public static int toolbar = R.layout.toolbar;
	public static int toolbarContainer = R.layout.toolbar_container;
	/**
	 * toolbarList resolves to toolbar_list3, whereas toolbar_list a few lines below resolves to
	 * toolbar_list.
	 */
	public static int toolbarList = R.layout.toolbar_list3;
	public static int toolbarPage = R.layout.toolbar_page;
	public static int toolbarScreen = R.layout.toolbar_screen;
	public static int toolbarStateLayout = R.layout.toolbar_state_layout;
	public static int toolbar_form = R.layout.toolbar_form;
	public static int toolbar_list = R.layout.toolbar_list;
	public static int verticalLineLayout = R.layout.vertical_line_layout;
	public static int viewClearTextButton = R.layout.view_clear_text_button;
	public static int view_attachment_type_selector = R.layout.view_attachment_type_selector;
	public static int webPage = R.layout.web_page;
	public static int wizardScroll = R.layout.wizard_scroll;
	public static int wizardStepLayout = R.layout.wizard_step_layout;
	public static int wizard_buttons = R.layout.wizard_buttons;
}
