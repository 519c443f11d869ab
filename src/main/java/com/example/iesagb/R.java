package com.example.iesagb;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int getsitelogo = 2131165319;
        public static final int ic_launcher_background = 2131165324;
        public static final int ic_launcher_foreground = 2131165325;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034206;
        public static final int purple_200 = 2131034737;
        public static final int purple_500 = 2131034738;
        public static final int purple_700 = 2131034739;
        public static final int teal_200 = 2131034752;
        public static final int teal_700 = 2131034753;
        public static final int white = 2131034756;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;

        private string() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131427356;
        public static final int activity_login_coordinacion = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_pantalla_inicio = 2131427359;
        public static final int activity_registro_incidencias = 2131427360;
        public static final int activity_visor_incidencias = 2131427361;

        private layout() {
        }
    }

    public static final class id {
        public static final int accederBtn = 2131230734;
        public static final int accederCoordinacionBtn = 2131230735;
        public static final int contrasenaTextPassword = 2131230851;
        public static final int coordinacionBtn = 2131230852;
        public static final int coordinacionTextPassword = 2131230853;
        public static final int coordinacionWebV = 2131230854;
        public static final int imageView = 2131230943;
        public static final int imageView2 = 2131230944;
        public static final int imageView3 = 2131230945;
        public static final int imageView4 = 2131230946;
        public static final int incidenciasBtn = 2131230948;
        public static final int incidenciasMenuBtn = 2131230949;
        public static final int incidenciasWebV = 2131230950;
        public static final int textView = 2131231177;
        public static final int textView2 = 2131231178;
        public static final int usuarioEditText = 2131231209;
        public static final int visorIncidenciasMenuBtn = 2131231219;

        private id() {
        }
    }

    public static final class style {
        public static final int Theme_IesAgb = 2131755544;

        private style() {
        }
    }
}
