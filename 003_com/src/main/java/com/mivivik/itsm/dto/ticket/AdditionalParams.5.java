package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Null fields are left out of the JSON Jackson writes, so a client sees only the attributes that
 * were set. An unset attribute and one set to null look the same on the wire.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO
{
    /**
     * The annotation is written with its full package name because its simple name matches the
     * field type Attribute, and importing it would clash with that type. Each field marks itself
     * with additionalAttribute = true and an attributeName equal to its own field name. Keep the
     * two in step when adding or renaming a field.
     */
    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute107")
    private Attribute attribute107;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute108")
    private Attribute attribute108;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute109")
    private Attribute attribute109;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute110")
    private Attribute attribute110;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute111")
    private Attribute attribute111;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute112")
    private Attribute attribute112;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute113")
    private Attribute attribute113;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute114")
    private Attribute attribute114;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute115")
    private Attribute attribute115;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute116")
    private Attribute attribute116;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute117")
    private Attribute attribute117;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute118")
    private Attribute attribute118;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute119")
    private Attribute attribute119;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute120")
    private Attribute attribute120;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute121")
    private Attribute attribute121;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute122")
    private Attribute attribute122;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute123")
    private Attribute attribute123;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute124")
    private Attribute attribute124;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute125")
    private Attribute attribute125;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute126")
    private Attribute attribute126;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute127")
    private Attribute attribute127;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute128")
    private Attribute attribute128;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute129")
    private Attribute attribute129;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute130")
    private Attribute attribute130;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute131")
    private Attribute attribute131;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute132")
    private Attribute attribute132;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute133")
    private Attribute attribute133;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute134")
    private Attribute attribute134;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute135")
    private Attribute attribute135;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute136")
    private Attribute attribute136;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute137")
    private Attribute attribute137;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute138")
    private Attribute attribute138;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute139")
    private Attribute attribute139;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute140")
    private Attribute attribute140;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute141")
    private Attribute attribute141;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute142")
    private Attribute attribute142;

    @com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute143")
    private Attribute attribute143;

    /**
     * Jackson takes the property name from this getter, so getAttribute107 gives the JSON key
     * "attribute107". That key matches the field name and the attributeName in the annotation.
     * Renaming a getter changes the key without changing the annotation.
     */
    public Attribute getAttribute107() {
        return attribute107;
    }

    /**
     * The setter stores the given reference as is and accepts null. Passing null clears the value,
     * which then drops out of the serialized output because of the NON_NULL rule on the class.
     */
    public void setAttribute107(Attribute attribute107) {
        this.attribute107 = attribute107;
    }

    public Attribute getAttribute108() {
        return attribute108;
    }

    public void setAttribute108(Attribute attribute108) {
        this.attribute108 = attribute108;
    }

    public Attribute getAttribute109() {
        return attribute109;
    }

    public void setAttribute109(Attribute attribute109) {
        this.attribute109 = attribute109;
    }

    public Attribute getAttribute110() {
        return attribute110;
    }

    public void setAttribute110(Attribute attribute110) {
        this.attribute110 = attribute110;
    }

    public Attribute getAttribute111() {
        return attribute111;
    }

    public void setAttribute111(Attribute attribute111) {
        this.attribute111 = attribute111;
    }

    public Attribute getAttribute112() {
        return attribute112;
    }

    public void setAttribute112(Attribute attribute112) {
        this.attribute112 = attribute112;
    }

    public Attribute getAttribute113() {
        return attribute113;
    }

    public void setAttribute113(Attribute attribute113) {
        this.attribute113 = attribute113;
    }

    public Attribute getAttribute114() {
        return attribute114;
    }

    public void setAttribute114(Attribute attribute114) {
        this.attribute114 = attribute114;
    }

    public Attribute getAttribute115() {
        return attribute115;
    }

    public void setAttribute115(Attribute attribute115) {
        this.attribute115 = attribute115;
    }

    public Attribute getAttribute116() {
        return attribute116;
    }

    public void setAttribute116(Attribute attribute116) {
        this.attribute116 = attribute116;
    }

    public Attribute getAttribute117() {
        return attribute117;
    }

    public void setAttribute117(Attribute attribute117) {
        this.attribute117 = attribute117;
    }

    public Attribute getAttribute118() {
        return attribute118;
    }

    public void setAttribute118(Attribute attribute118) {
        this.attribute118 = attribute118;
    }

    public Attribute getAttribute119() {
        return attribute119;
    }

    public void setAttribute119(Attribute attribute119) {
        this.attribute119 = attribute119;
    }

    public Attribute getAttribute120() {
        return attribute120;
    }

    public void setAttribute120(Attribute attribute120) {
        this.attribute120 = attribute120;
    }

    public Attribute getAttribute121() {
        return attribute121;
    }

    public void setAttribute121(Attribute attribute121) {
        this.attribute121 = attribute121;
    }

    public Attribute getAttribute122() {
        return attribute122;
    }

    public void setAttribute122(Attribute attribute122) {
        this.attribute122 = attribute122;
    }

    public Attribute getAttribute123() {
        return attribute123;
    }

    public void setAttribute123(Attribute attribute123) {
        this.attribute123 = attribute123;
    }

    public Attribute getAttribute124() {
        return attribute124;
    }

    public void setAttribute124(Attribute attribute124) {
        this.attribute124 = attribute124;
    }

    public Attribute getAttribute125() {
        return attribute125;
    }

    public void setAttribute125(Attribute attribute125) {
        this.attribute125 = attribute125;
    }

    public Attribute getAttribute126() {
        return attribute126;
    }

    public void setAttribute126(Attribute attribute126) {
        this.attribute126 = attribute126;
    }

    public Attribute getAttribute127() {
        return attribute127;
    }

    public void setAttribute127(Attribute attribute127) {
        this.attribute127 = attribute127;
    }

    public Attribute getAttribute128() {
        return attribute128;
    }

    public void setAttribute128(Attribute attribute128) {
        this.attribute128 = attribute128;
    }

    public Attribute getAttribute129() {
        return attribute129;
    }

    public void setAttribute129(Attribute attribute129) {
        this.attribute129 = attribute129;
    }

    public Attribute getAttribute130() {
        return attribute130;
    }

    public void setAttribute130(Attribute attribute130) {
        this.attribute130 = attribute130;
    }

    public Attribute getAttribute131() {
        return attribute131;
    }

    public void setAttribute131(Attribute attribute131) {
        this.attribute131 = attribute131;
    }

    public Attribute getAttribute132() {
        return attribute132;
    }

    public void setAttribute132(Attribute attribute132) {
        this.attribute132 = attribute132;
    }

    public Attribute getAttribute133() {
        return attribute133;
    }

    public void setAttribute133(Attribute attribute133) {
        this.attribute133 = attribute133;
    }

    public Attribute getAttribute134() {
        return attribute134;
    }

    public void setAttribute134(Attribute attribute134) {
        this.attribute134 = attribute134;
    }

    public Attribute getAttribute135() {
        return attribute135;
    }

    public void setAttribute135(Attribute attribute135) {
        this.attribute135 = attribute135;
    }

    public Attribute getAttribute136() {
        return attribute136;
    }

    public void setAttribute136(Attribute attribute136) {
        this.attribute136 = attribute136;
    }

    public Attribute getAttribute137() {
        return attribute137;
    }

    public void setAttribute137(Attribute attribute137) {
        this.attribute137 = attribute137;
    }

    public Attribute getAttribute138() {
        return attribute138;
    }

    public void setAttribute138(Attribute attribute138) {
        this.attribute138 = attribute138;
    }

    public Attribute getAttribute139() {
        return attribute139;
    }

    public void setAttribute139(Attribute attribute139) {
        this.attribute139 = attribute139;
    }

    public Attribute getAttribute140() {
        return attribute140;
    }

    public void setAttribute140(Attribute attribute140) {
        this.attribute140 = attribute140;
    }

    public Attribute getAttribute141() {
        return attribute141;
    }

    public void setAttribute141(Attribute attribute141) {
        this.attribute141 = attribute141;
    }

    public Attribute getAttribute142() {
        return attribute142;
    }

    public void setAttribute142(Attribute attribute142) {
        this.attribute142 = attribute142;
    }

    public Attribute getAttribute143() {
        return attribute143;
    }

    public void setAttribute143(Attribute attribute143) {
        this.attribute143 = attribute143;
    }

    public Attribute getAttribute144() {
        return attribute144;
    }

    public void setAttribute144(Attribute attribute144) {
        this.attribute144 = attribute144;
    }

    public Attribute getAttribute145() {
        return attribute145;
    }

    public void setAttribute145(Attribute attribute145) {
        this.attribute145 = attribute145;
    }

    public Attribute getAttribute146() {
        return attribute146;
    }

    public void setAttribute146(Attribute attribute146) {
        this.attribute146 = attribute146;
    }

    public Attribute getAttribute147() {
        return attribute147;
    }

    public void setAttribute147(Attribute attribute147) {
        this.attribute147 = attribute147;
    }

    public Attribute getAttribute148() {
        return attribute148;
    }

    public void setAttribute148(Attribute attribute148) {
        this.attribute148 = attribute148;
    }

    public Attribute getAttribute149() {
        return attribute149;
    }

    public void setAttribute149(Attribute attribute149) {
        this.attribute149 = attribute149;
    }

    public Attribute getAttribute150() {
        return attribute150;
    }

    public void setAttribute150(Attribute attribute150) {
        this.attribute150 = attribute150;
    }

    public Attribute getAttribute151() {
        return attribute151;
    }

    public void setAttribute151(Attribute attribute151) {
        this.attribute151 = attribute151;
    }

    public Attribute getAttribute152() {
        return attribute152;
    }

    public void setAttribute152(Attribute attribute152) {
        this.attribute152 = attribute152;
    }

    public Attribute getAttribute153() {
        return attribute153;
    }

    public void setAttribute153(Attribute attribute153) {
        this.attribute153 = attribute153;
    }

    public Attribute getAttribute154() {
        return attribute154;
    }

    public void setAttribute154(Attribute attribute154) {
        this.attribute154 = attribute154;
    }

    public Attribute getAttribute155() {
        return attribute155;
    }

    public void setAttribute155(Attribute attribute155) {
        this.attribute155 = attribute155;
    }

    public Attribute getAttribute156() {
        return attribute156;
    }

    public void setAttribute156(Attribute attribute156) {
        this.attribute156 = attribute156;
    }

    public Attribute getAttribute157() {
        return attribute157;
    }

    public void setAttribute157(Attribute attribute157) {
        this.attribute157 = attribute157;
    }

    public Attribute getAttribute158() {
        return attribute158;
    }

    public void setAttribute158(Attribute attribute158) {
        this.attribute158 = attribute158;
    }

    public Attribute getAttribute159() {
        return attribute159;
    }

    public void setAttribute159(Attribute attribute159) {
        this.attribute159 = attribute159;
    }

    public Attribute getAttribute160() {
        return attribute160;
    }

    public void setAttribute160(Attribute attribute160) {
        this.attribute160 = attribute160;
    }

    public Attribute getAttribute161() {
        return attribute161;
    }

    public void setAttribute161(Attribute attribute161) {
        this.attribute161 = attribute161;
    }

    public Attribute getAttribute162() {
        return attribute162;
    }

    public void setAttribute162(Attribute attribute162) {
        this.attribute162 = attribute162;
    }

    public Attribute getAttribute163() {
        return attribute163;
    }

    public void setAttribute163(Attribute attribute163) {
        this.attribute163 = attribute163;
    }

    public Attribute getAttribute164() {
        return attribute164;
    }

    public void setAttribute164(Attribute attribute164) {
        this.attribute164 = attribute164;
    }

    public Attribute getAttribute165() {
        return attribute165;
    }

    public void setAttribute165(Attribute attribute165) {
        this.attribute165 = attribute165;
    }

    public Attribute getAttribute166() {
        return attribute166;
    }

    public void setAttribute166(Attribute attribute166) {
        this.attribute166 = attribute166;
    }

    public Attribute getAttribute167() {
        return attribute167;
    }

    public void setAttribute167(Attribute attribute167) {
        this.attribute167 = attribute167;
    }

    public Attribute getAttribute168() {
        return attribute168;
    }

    public void setAttribute168(Attribute attribute168) {
        this.attribute168 = attribute168;
    }

    public Attribute getAttribute169() {
        return attribute169;
    }

    public void setAttribute169(Attribute attribute169) {
        this.attribute169 = attribute169;
    }

    public Attribute getAttribute170() {
        return attribute170;
    }

    public void setAttribute170(Attribute attribute170) {
        this.attribute170 = attribute170;
    }

    public Attribute getAttribute171() {
        return attribute171;
    }

    public void setAttribute171(Attribute attribute171) {
        this.attribute171 = attribute171;
    }

    public Attribute getAttribute172() {
        return attribute172;
    }

    public void setAttribute172(Attribute attribute172) {
        this.attribute172 = attribute172;
    }

    public Attribute getAttribute173() {
        return attribute173;
    }

    public void setAttribute173(Attribute attribute173) {
        this.attribute173 = attribute173;
    }

    public Attribute getAttribute174() {
        return attribute174;
    }

    public void setAttribute174(Attribute attribute174) {
        this.attribute174 = attribute174;
    }

    public Attribute getAttribute175() {
        return attribute175;
    }

    public void setAttribute175(Attribute attribute175) {
        this.attribute175 = attribute175;
    }

    public Attribute getAttribute176() {
        return attribute176;
    }

    public void setAttribute176(Attribute attribute176) {
        this.attribute176 = attribute176;
    }

    public Attribute getAttribute177() {
        return attribute177;
    }

    public void setAttribute177(Attribute attribute177) {
        this.attribute177 = attribute177;
    }

    public Attribute getAttribute178() {
        return attribute178;
    }

    public void setAttribute178(Attribute attribute178) {
        this.attribute178 = attribute178;
    }

    public Attribute getAttribute179() {
        return attribute179;
    }

    public void setAttribute179(Attribute attribute179) {
        this.attribute179 = attribute179;
    }

    public Attribute getAttribute180() {
        return attribute180;
    }

    public void setAttribute180(Attribute attribute180) {
        this.attribute180 = attribute180;
    }

    public Attribute getAttribute181() {
        return attribute181;
    }

    public void setAttribute181(Attribute attribute181) {
        this.attribute181 = attribute181;
    }

    public Attribute getAttribute182() {
        return attribute182;
    }

    public void setAttribute182(Attribute attribute182) {
        this.attribute182 = attribute182;
    }

    public Attribute getAttribute183() {
        return attribute183;
    }

    public void setAttribute183(Attribute attribute183) {
        this.attribute183 = attribute183;
    }

    public Attribute getAttribute184() {
        return attribute184;
    }

    public void setAttribute184(Attribute attribute184) {
        this.attribute184 = attribute184;
    }

    public Attribute getAttribute185() {
        return attribute185;
    }

    public void setAttribute185(Attribute attribute185) {
        this.attribute185 = attribute185;
    }

    public Attribute getAttribute186() {
        return attribute186;
    }

    public void setAttribute186(Attribute attribute186) {
        this.attribute186 = attribute186;
    }

    public Attribute getAttribute187() {
        return attribute187;
    }

    public void setAttribute187(Attribute attribute187) {
        this.attribute187 = attribute187;
    }

    public Attribute getAttribute188() {
        return attribute188;
    }

    public void setAttribute188(Attribute attribute188) {
        this.attribute188 = attribute188;
    }

    public Attribute getAttribute189() {
        return attribute189;
    }

    public void setAttribute189(Attribute attribute189) {
        this.attribute189 = attribute189;
    }

    public Attribute getAttribute190() {
        return attribute190;
    }

    public void setAttribute190(Attribute attribute190) {
        this.attribute190 = attribute190;
    }

    public Attribute getAttribute191() {
        return attribute191;
    }

    public void setAttribute191(Attribute attribute191) {
        this.attribute191 = attribute191;
    }

    public Attribute getAttribute192() {
        return attribute192;
    }

    public void setAttribute192(Attribute attribute192) {
        this.attribute192 = attribute192;
    }

    public Attribute getAttribute193() {
        return attribute193;
    }

    public void setAttribute193(Attribute attribute193) {
        this.attribute193 = attribute193;
    }

    public Attribute getAttribute194() {
        return attribute194;
    }

    public void setAttribute194(Attribute attribute194) {
        this.attribute194 = attribute194;
    }

    public Attribute getAttribute195() {
        return attribute195;
    }

    public void setAttribute195(Attribute attribute195) {
        this.attribute195 = attribute195;
    }

    public Attribute getAttribute196() {
        return attribute196;
    }

    public void setAttribute196(Attribute attribute196) {
        this.attribute196 = attribute196;
    }

    public Attribute getAttribute197() {
        return attribute197;
    }

    public void setAttribute197(Attribute attribute197) {
        this.attribute197 = attribute197;
    }

    public Attribute getAttribute198() {
        return attribute198;
    }

    public void setAttribute198(Attribute attribute198) {
        this.attribute198 = attribute198;
    }

    public Attribute getAttribute199() {
        return attribute199;
    }

    public void setAttribute199(Attribute attribute199) {
        this.attribute199 = attribute199;
    }

    public Attribute getAttribute200() {
        return attribute200;
    }

    public void setAttribute200(Attribute attribute200) {
        this.attribute200 = attribute200;
    }

    public Attribute getAttribute201() {
        return attribute201;
    }

    public void setAttribute201(Attribute attribute201) {
        this.attribute201 = attribute201;
    }

    public Attribute getAttribute202() {
        return attribute202;
    }

    public void setAttribute202(Attribute attribute202) {
        this.attribute202 = attribute202;
    }

    public Attribute getAttribute203() {
        return attribute203;
    }

    public void setAttribute203(Attribute attribute203) {
        this.attribute203 = attribute203;
    }

    public Attribute getAttribute204() {
        return attribute204;
    }

    public void setAttribute204(Attribute attribute204) {
        this.attribute204 = attribute204;
    }

    public Attribute getAttribute205() {
        return attribute205;
    }

    public void setAttribute205(Attribute attribute205) {
        this.attribute205 = attribute205;
    }

    public Attribute getAttribute206() {
        return attribute206;
    }

    public void setAttribute206(Attribute attribute206) {
        this.attribute206 = attribute206;
    }

    public Attribute getAttribute207() {
        return attribute207;
    }

    public void setAttribute207(Attribute attribute207) {
        this.attribute207 = attribute207;
    }

    public Attribute getAttribute208() {
        return attribute208;
    }

    public void setAttribute208(Attribute attribute208) {
        this.attribute208 = attribute208;
    }

    public Attribute getAttribute209() {
        return attribute209;
    }

    public void setAttribute209(Attribute attribute209) {
        this.attribute209 = attribute209;
    }

    public Attribute getAttribute210() {
        return attribute210;
    }

    public void setAttribute210(Attribute attribute210) {
        this.attribute210 = attribute210;
    }

    public Attribute getAttribute211() {
        return attribute211;
    }

    public void setAttribute211(Attribute attribute211) {
        this.attribute211 = attribute211;
    }

    public Attribute getAttribute212() {
        return attribute212;
    }

    public void setAttribute212(Attribute attribute212) {
        this.attribute212 = attribute212;
    }
}
