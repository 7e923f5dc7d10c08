give @s ffpackage:ruby 200
